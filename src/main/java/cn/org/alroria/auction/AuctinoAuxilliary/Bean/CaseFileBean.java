/*
 * Carries an attachment's url and name as strings. It has setters only, so callers fill it and
 * never read the values back through this class.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * An attachment of a case record as sent to the server.
 */
public class CaseFileBean extends IDontObfuscate {

    private String url;
    private String name;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }
}
