/*
 * Holds one string, type, with plain accessors; it stays null until set.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Age check of an ID number; type tells the age group.
 */
public class AgeTypeBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
