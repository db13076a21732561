package cn.org.alroria.auction.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 缓存服务器cookies并在每次请求时带上它。
 */

public class CookiesManager implements CookieJar {
    /**
     * Holds only the URL of the last response that set cookies. Loading uses this URL, not the
     * request's URL.
     */
    private HttpUrl url;
    private HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookie) {
        // Each save replaces the whole list for that URL rather than merging it with the old one.
        cookieStore.put(url,cookie);
        this.url=url;
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Every request reads the cookie list from the most recent saving response. Each cookie is
        // then kept only if it matches the request URL, so a host that saved nothing may get no
        // cookies.
        List<Cookie> cookies = cookieStore.get(this.url);
        List<Cookie> matching = new ArrayList<Cookie>();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
        }
        return matching;
    }
}
