/*
 * Describes one conversation entry, with sender, receiver, last message time and unread count all
 * held as strings. A getter and a setter exist for each field, and the class adds no checks or
 * defaults.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

public class MessageListBean {

    private String lastMessageTime;
    private String receiver;
    private String sender;
    /**
     * Kept as text, so a caller must parse it before doing arithmetic; null means it was never
     * set.
     */
    private String unreadCount;

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getSender() {
        return sender;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }
}
