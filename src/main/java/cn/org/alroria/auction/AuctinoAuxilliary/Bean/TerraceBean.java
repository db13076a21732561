/*
 * Mutable label/code pair; both fields have setters, so options can be built in code. The code
 * value lives in msg, not in a field named code.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One option of a local pick list: the name shown and the code sent.
 */
public class TerraceBean extends IDontObfuscate {

    private String name;
    private String msg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
