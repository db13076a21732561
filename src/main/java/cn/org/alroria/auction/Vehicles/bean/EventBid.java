/*
 * An immutable event: the lot id is set once in the constructor and only read through getLotId.
 */
package cn.org.alroria.auction.Vehicles.bean;

/**
 * Posted when the bidder switches to another lot of the same auction; carries that lot's id.
 */
public class EventBid {
    private String lotId;

    public EventBid(String lotId) {
        this.lotId = lotId;
    }

    public String getLotId() {
        return lotId;
    }
}
