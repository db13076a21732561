/*
 * Holds one message as three strings: sender, receiver and text. Sender and message can be both
 * set and read, while the receiver can only be set.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One message of a lot dialogue between a bidder and the staff.
 */
public class MessageDeBean extends IDontObfuscate {

    private String sender;
    /**
     * There is no getter, so this value is write-only from Java code.
     */
    private String receiver;
    private String message;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
