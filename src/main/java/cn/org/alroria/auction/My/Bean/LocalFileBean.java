/*
 * Holds an image's type code, path and name as strings; the two-argument constructor sets type and
 * path but leaves name null until setName.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One enterprise profile image of an insurance application: type 1 business permit, 4/6 ID front/back.
 */
public class LocalFileBean {
    /**
     * The type is text, so codes such as "1" must be compared with equals.
     */
    private String type;
    private String path;
    private String name;

    public LocalFileBean() {
    }

    public LocalFileBean(String type, String path) {
        this.type = type;
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
