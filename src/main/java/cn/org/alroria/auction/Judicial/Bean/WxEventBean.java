/*
 * Carries a title and an optional token as a message between pages. The token starts as an empty
 * string, so the no-argument and title-only constructors never leave it null.
 */
package cn.org.alroria.auction.Judicial.Bean;

/**
 * 微信登录回调及页面间的EventBus消息
 */
public class WxEventBean {
    private String title;
    private String token = "";

    public WxEventBean() {
    }

    public WxEventBean(String title) {
        this.title = title;
    }

    public WxEventBean(String title, String token) {
        this.title = title;
        this.token = token;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
