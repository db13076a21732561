package cn.org.alroria.auction.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 缓存服务器cookies并在每次请求时带上它。
 */

public class CookiesManager implements CookieJar {
    /**
     * Holds only the URL of the last response that set cookies. Loading checks every stored
     * cookie against the request's URL instead.
     */
    private HttpUrl url;
    private HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookie) {
        // Each save replaces stored cookies with the same name, domain and path, and keeps the rest.
        for (List<Cookie> stored : cookieStore.values()) {
            Iterator<Cookie> it = stored.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                for (Cookie c : cookie) {
                    if (c.name().equals(old.name()) && c.domain().equals(old.domain())
                            && c.path().equals(old.path())) {
                        it.remove();
                        break;
                    }
                }
            }
        }
        List<Cookie> merged = cookieStore.get(url);
        if (merged == null) {
            merged = new ArrayList<Cookie>();
            cookieStore.put(url, merged);
        }
        merged.addAll(cookie);
        this.url=url;
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Every request reads the cookie lists from all saving responses. Each cookie is
        // then kept only if it matches the request URL, so a host that saved nothing may get no
        // cookies.
        List<Cookie> matching = new ArrayList<Cookie>();
        for (List<Cookie> cookies : cookieStore.values()) {
            for (Cookie cookie : cookies) {
                if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
        }
        return matching;
    }
}
