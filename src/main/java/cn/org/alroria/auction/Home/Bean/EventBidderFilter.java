/*
 * Pairs a search text with a standardType string in one mutable object. The two-argument
 * constructor is the only way to create it, and getters and setters read or replace each field
 * directly.
 */
package cn.org.alroria.auction.Home.Bean;

public class EventBidderFilter {
    private String search_text, standardType;

    public EventBidderFilter(String search_text, String standardType) {
        this.search_text = search_text;
        this.standardType = standardType;
    }

    public String getSearch_text() {
        return search_text;
    }

    public String getStandardType() {
        return standardType;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }
}
