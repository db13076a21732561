/*
 * Holds one court's id and name as strings, readable only through getters.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One court of a city (court/list).
 */
public class CourtListBean extends IDontObfuscate {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
