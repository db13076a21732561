package cn.org.alroria.auction.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.m;
import okhttp3.n;
import okhttp3.u;

/**
 * 缓存服务器cookies并在每次请求时带上它。
 */

public class CookiesManager implements n {
    /**
     * Holds only the URL of the last response that set cookies. Loading uses this URL, not the
     * request's URL.
     */
    private u url;
    private HashMap<u, List<m>> cookieStore = new HashMap<>();
    @Override
    public void saveFromResponse(u url, List<m> cookie) {
        // Each save replaces the whole list for that URL rather than merging it with the old one.
        cookieStore.put(url,cookie);
        this.url=url;
    }

    @Override
    public List<m> loadForRequest(u url) {
        // Every request reads the cookie list from the most recent saving response. Each cookie is
        // then kept only if it matches the request URL, so a host that saved nothing may get no
        // cookies.
        List<m> cookies = cookieStore.get(this.url);
        List<m> matching = new ArrayList<m>();
        if (cookies != null) {
            for (m cookie : cookies) {
                if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
        }
        return matching;
    }
}
