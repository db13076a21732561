/*
 * Holds one site or region entry: code, first letter, id, name and short name as strings, with
 * level and sort typed as Object.
 */
package cn.org.alroria.auction.Home.Bean;

public class SiteBean {
    private String code;
    private String firstLetter;
    private String id;
    /**
     * Typed as Object, so it holds whatever value the mapping layer supplies. Callers must check
     * its runtime type before casting it to a number or string.
     */
    private Object level;
    private String name;
    private String shortName;
    /**
     * Typed as Object like level, so the same type check applies before using it for ordering.
     */
    private Object sort;

    public String getCode() {
        return code;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getId() {
        return id;
    }

    public Object getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public Object getSort() {
        return sort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }
}
