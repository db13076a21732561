/*
 * Holds a city's id and name as strings, readable only through getters.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One city of a province (address/allCities/{provinceId}).
 */
public class CitiesBean extends IDontObfuscate {

    /**
     * This is a string id. The cities nested in PfAddressLocationBean use a separate class with
     * other field names.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
