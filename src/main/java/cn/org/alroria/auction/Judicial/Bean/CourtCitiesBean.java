/*
 * Pairs an int id with a display name; CourtCitisAdapter shows the name and prints "null" when it
 * is unset.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 法院所在城市
 */
public class CourtCitiesBean extends IDontObfuscate {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
