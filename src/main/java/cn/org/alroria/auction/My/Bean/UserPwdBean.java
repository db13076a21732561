/*
 * Holds one string token, which stays null until setToken is called.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Registration result: the new session token.
 */
public class UserPwdBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
