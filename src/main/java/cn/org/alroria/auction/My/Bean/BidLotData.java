/*
 * Holds one list of MyBidLotBean items, with plain accessors; the list stays null until set.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

/**
 * One page of my lots (bids, deposits, final payments).
 */
public class BidLotData {
    private List<MyBidLotBean> items;

    public List<MyBidLotBean> getItems() {
        return items;
    }

    public void setItems(List<MyBidLotBean> items) {
        this.items = items;
    }
}
