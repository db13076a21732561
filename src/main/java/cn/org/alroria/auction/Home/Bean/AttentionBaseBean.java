/*
 * Keeps code as a string so the leading zeros of the success code survive; compare it with equals
 * rather than parsing it.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * Reply of follow / unfollow: code "00000" is success, message tells the result.
 */
public class AttentionBaseBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
