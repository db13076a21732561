/*
 * Describes one entry as six string fields with plain accessors; no field is parsed, so the type,
 * status and time are whatever text was stored.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One movement of a deposit.
 */
public class DepositDeBean {
    private String name;
    /**
     * Free text; nothing here limits it to a fixed set of values.
     */
    private String detailType;
    private String currentStatus;
    private String txNum;
    private String channel;
    /**
     * Stored as text, not as a date or number, so any ordering or formatting of entries by time
     * has to parse it first.
     */
    private String txTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getTxNum() {
        return txNum;
    }

    public void setTxNum(String txNum) {
        this.txNum = txNum;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTxTime() {
        return txTime;
    }

    public void setTxTime(String txTime) {
        this.txTime = txTime;
    }
}
