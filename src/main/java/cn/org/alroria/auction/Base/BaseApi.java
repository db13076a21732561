/*
 * Builds the app's shared HTTP stack. getOkHttpClient lazily creates one OkHttpClient whose
 * interceptors add a fixed query parameter, rewrite cache headers by connectivity, attach device
 * and session headers and log bodies; it also has a 100 MiB disk cache and persistent cookies.
 * getRetrofit wraps that client for a given base URL. getSimpleRetrofit builds on Retrofit's
 * default client, so none of those interceptors, headers, cookies or cache apply to it. The client
 * is kept in an instance field, so each BaseApi instance builds its own.
 */
package cn.org.alroria.auction.Base;

import android.os.Build;
import android.text.TextUtils;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Progress.BaseUrlInterceptor;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.LenientGsonConverterFactory;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.SpManager;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BaseApi {
    /**
     * In milliseconds, as passed to connectTimeout below.
     */
    public static final int CONNECT_TIME_OUT = 7676;
    /**
     * Two days in seconds (172800), used as the max-stale allowance for offline cached responses.
     */
    private static final long CACHE_STALE_SEC = 86400*2;
    public static final int READ_TIME_OUT = 60000;
    private  OkHttpClient okHttpClient;
    public OkHttpClient getOkHttpClient() {

        // Built on the first call and returned unchanged afterwards.
        if (okHttpClient == null) {

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            File httpCacheDirectory = new File(ApplicationUtil.getContext().getCacheDir(), "cache");
            // 1024 * 1024 * 100 = 104857600 bytes, the cap on the on-disk response cache under the
            // app's cache directory.
            Cache cache = new Cache(httpCacheDirectory, 1024 * 1024 * 100);
            // Reads the stored session values from SpManager on every request, so a token change
            // applies to the next call without rebuilding the client.
            Interceptor mTokenInter=new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request oldRequest=chain.request();
                    Request.Builder builder=oldRequest.newBuilder();
                    builder.addHeader("os","Android");
                    builder.addHeader("deviceType", Build.MODEL);
                    builder.addHeader("appVersion", ApiS.Version);
                    builder.addHeader("deviceIdfv",SpManager.getDeviceId());
                    builder.addHeader("caaToken",SpManager.getToken());
                    builder.addHeader("Authorization",SpManager.getpfToken());
                    builder.addHeader("User-Agent", SpManager.getUserAgent());
                    builder.addHeader("Referer", "zgpm@Android_5.5.1");
                    // Example: user id 12 and company id 7 give the header value
                    // GLOBAL_ME_ID=12;COMPANY_ME_ID=7;
                    builder.addHeader("Cookie", "GLOBAL_ME_ID="+SpManager.getUserId()+";COMPANY_ME_ID="+SpManager.getCompanyId()+";");
                    Request newRequest=builder.build();
                    return chain.proceed(newRequest);
                }
            };
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS);
            builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS);
            // Application interceptors run in the order they are added: the query parameter is set
            // first, then cache rewriting, headers and base-URL handling, with logging last so it
            // sees the final request.
            builder.addInterceptor(new AddQueryParameterInterceptor());
            builder.addInterceptor(mRewriteCacheControlInterceptor);
            // Registered again as a network interceptor so the rewritten Cache-Control reaches
            // network responses before OkHttp's cache stores them.
            builder.addNetworkInterceptor(mRewriteCacheControlInterceptor);
            builder.addInterceptor(mTokenInter);
            builder.addInterceptor(new BaseUrlInterceptor());
            builder.addInterceptor(loggingInterceptor);
            // Cookies set by the server are kept in memory and in shared preferences, so they
            // survive app restarts.
            builder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(ApplicationUtil.getContext())));
            builder.cache(cache);
            // NO_PROXY makes requests bypass any system proxy setting.
            builder.proxy(Proxy.NO_PROXY);
            okHttpClient=builder.build();
        }
        return okHttpClient;
    }
    public Retrofit getRetrofit(String baseUrl){
        // Retrofit asks converter factories in the order they were added and uses the first one
        // that returns a converter, so LenientGsonConverterFactory gets the first chance at each
        // type.
        return new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(LenientGsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }
    public Retrofit getSimpleRetrofit(String baseUrl){
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava包装结果完成转换
                .build();
    }
    /**
     * Shared by the application and network chains, so it runs twice per request; connectivity is
     * checked separately before and after proceeding.
     */
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String cacheControl = request.cacheControl().toString();
            if (!NetWorkUtil.isNetConnected(ApplicationUtil.getContext())) {
                Request.Builder rebuilder=   request.newBuilder();
                // An empty header string means the request set no cache directives. Such requests
                // get FORCE_NETWORK, while requests that carry directives are answered only from
                // the cache.
                rebuilder.cacheControl(TextUtils.isEmpty(cacheControl)? CacheControl.FORCE_NETWORK:CacheControl.FORCE_CACHE);
                request=rebuilder.build();
            }
            Response response = chain.proceed(request);
            if (NetWorkUtil.isNetConnected(ApplicationUtil.getContext())) {
                Response.Builder builder = response.newBuilder();
                builder.removeHeader("Pragma");
                builder.header("Cache-Control", cacheControl);
                return builder.build();
            } else {
                Response.Builder builder = response.newBuilder();
                builder.removeHeader("Pragma");
                // Offline responses are marked as cacheable and usable up to two days stale.
                builder.header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC);
                return builder.build();
            }
        }
    };
    /**
     * Inner interceptor that puts zgpmEncrypt=0 on every request URL.
     */
    private class AddQueryParameterInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request request;
            HttpUrl originalHttpUrl = originalRequest.url();

            HttpUrl.Builder builder = originalHttpUrl.newBuilder();

            // setQueryParameter replaces any existing values, so /a?x=1&zgpmEncrypt=1 becomes
            // /a?x=1&zgpmEncrypt=0 and the parameter appears exactly once.
            builder.setQueryParameter("zgpmEncrypt", "0");

            HttpUrl url = builder.build();
            Request.Builder requestBuilder = originalRequest.newBuilder();
            requestBuilder.url(url);
            request = requestBuilder.build();
            return chain.proceed(request);
        }
    }
}
