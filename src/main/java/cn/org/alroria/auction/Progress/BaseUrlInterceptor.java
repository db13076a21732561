/*
 * Rewrites the host of outgoing OkHttp requests that carry a "urlname" header. The header is
 * always removed before sending; a value of "sf" swaps in the host parsed from ApiS.sfbaseUrl, and
 * any other value keeps the request's own host. Requests without the header are passed on
 * untouched.
 */
package cn.org.alroria.auction.Progress;

import cn.org.alroria.auction.Api.ApiS;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl oldHttpUrl = originalRequest.url();
        Request.Builder builder = originalRequest.newBuilder();
        //获取request的创建者builder
        //从request中获取headers，通过给定的键urlname
        List<String> headerValues = originalRequest.headers("urlname");
        if (headerValues != null && headerValues.size() > 0) {
            //如果有这个header，先将配置的header删除
            builder.removeHeader("urlname");

            //匹配获得新的BaseUrl
            HttpUrl newBaseUrl = null;
            if ("sf".equals(headerValues.get(0))) {
                newBaseUrl = HttpUrl.parse(ApiS.sfbaseUrl);
            } else {
                newBaseUrl = oldHttpUrl;
            }

            //重建新的HttpUrl，需要重新设置的url部分
            HttpUrl.Builder newHttpUrlBuilder = oldHttpUrl.newBuilder();
            // Only the host changes: scheme, port, path and query stay those of the original URL,
            // so any path inside ApiS.sfbaseUrl is not applied.
            newHttpUrlBuilder.host(newBaseUrl.host());//更换host
            builder.url(newHttpUrlBuilder.build());
            //重建新的请求
            return chain.proceed(builder.build());
        } else {
            return chain.proceed(originalRequest);
        }
    }
}
