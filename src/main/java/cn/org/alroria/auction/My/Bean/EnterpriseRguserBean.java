/*
 * Holds a single token string that stays null until setToken is called; no other state is kept.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Organisation registration result: the new session token.
 */
public class EnterpriseRguserBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
