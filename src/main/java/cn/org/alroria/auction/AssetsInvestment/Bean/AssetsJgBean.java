/*
 * Holds one agency as three strings: id, name and sort. Because sort is text, ordering by it
 * compares strings unless a caller parses it first.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 资产机构
 */
public class AssetsJgBean extends IDontObfuscate {
    private String id;
    private String name;
    private String sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
