/*
 * Carries a path, a name and a URL path for one file as three mutable strings. They can be filled
 * either through the three-argument constructor or through the no-argument constructor followed by
 * setters.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

public class FilesBean extends IDontObfuscate {
    private String path;
    private String name;

    public String getUrlpath() {
        return urlpath;
    }

    public void setUrlpath(String urlpath) {
        this.urlpath = urlpath;
    }

    private String urlpath;
    /**
     * Stores each argument as given, null included, with no trimming or checks.
     */
    public FilesBean(String path , String name,String urlpath){
        this.path =path;
        this.name = name;
        this.urlpath =urlpath;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Starts every field at the empty string rather than null, so getters on a default-built
     * instance return "" until a setter replaces the value.
     */
    public FilesBean(){
        path = "";
        name = "";
        urlpath = "";
    }
}
