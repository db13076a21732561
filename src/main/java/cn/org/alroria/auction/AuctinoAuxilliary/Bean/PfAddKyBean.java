/*
 * Holds three strings, code, msg and flag, readable through getters only. This class gives them no
 * meaning, so callers decide how to compare them.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * Answer of the lot / viewing checks (lot/check, lotView/check).
 */
public class PfAddKyBean extends IDontObfuscate {

    private String code;
    private String msg;
    private String flag;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getFlag() {
        return flag;
    }
}
