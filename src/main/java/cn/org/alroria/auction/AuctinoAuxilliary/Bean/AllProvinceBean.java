/*
 * Holds a province's id and short name as strings. It has getters only, so nothing in this class
 * sets them.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One province of the address dictionary (address/allProvinces).
 */
public class AllProvinceBean extends IDontObfuscate {

    private String id;
    private String shortName;

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }
}
