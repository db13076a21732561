/*
 * Read-only login result with three String fields. Nothing here ties code to token, so token can
 * be null whatever code holds.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * Answer of the court-auxiliary login (login/pf).
 */
public class PfLoginBean extends IDontObfuscate {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
