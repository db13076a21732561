package cn.org.alroria.auction.Progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseApi;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.GET;

/**
 * The request pipeline every screen rests on: Retrofit over BaseApi's client, BaseModel, then
 * ProgressObserver to an ObserverResponseListener, against a platform stand-in on the loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPipelineTest {

    /**
     * Each method hits one branch of the server's handler by its path suffix; judicial differs
     * from ok only by its static header.
     */
    interface TestApi {
        @GET("web/ok")
        Observable<BaseObjectBean<String>> ok();

        @GET("web/fail")
        Observable<BaseObjectBean<String>> fail();

        @GET("web/down")
        Observable<BaseObjectBean<String>> down();

        @GET("web/bad")
        Observable<BaseObjectBean<String>> bad();

        /**
         * The urlname:sf header is the only difference from ok(); the test below expects it to be
         * removed and the request to arrive under ApiS.sfbaseUrl's host.
         */
        @retrofit2.http.Headers("urlname:sf")
        @GET("web/ok")
        Observable<BaseObjectBean<String>> judicial();
    }

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence AtomicReference;
     * each request overwrites it, so only the most recent request can be checked.
     */
    private final AtomicReference<Headers> lastHeaders = new AtomicReference<>();
    private final AtomicReference<String> lastQuery = new AtomicReference<>();
    private Activity activity;
    private TestApi api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port, read back after start; backlog 0 takes the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at / answers every path; the default reply is status 200 with a JSON body
        // whose code is 200 and data is lot-1.
        server.createContext("/", exchange -> {
            lastHeaders.set(exchange.getRequestHeaders());
            lastQuery.set(exchange.getRequestURI().getQuery());
            String path = exchange.getRequestURI().getPath();
            int status = 200;
            String body = "{\"code\":\"200\",\"msg\":\"成功\",\"data\":\"lot-1\"}";
            if (path.endsWith("/fail")) {
                status = 400;
                // The HTTP status is 400 while the body's own code is 404, so the test can tell
                // which one lands in ResponeThrowable.code: it is the HTTP status.
                body = "{\"code\":\"404\",\"msg\":\"标的不存在\"}";
            } else if (path.endsWith("/down")) {
                status = 503;
                body = "";
            } else if (path.endsWith("/bad")) {
                // The status stays 200 and only the body is not JSON, so the failure comes from
                // conversion alone.
                body = "<html>maintenance</html>";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body; 0 would instead mean chunked
            // encoding of unknown length.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        int port = server.getAddress().getPort();
        // Must end in a slash, as Retrofit requires for relative paths such as web/ok.
        ApiS.baseUrl = "http://127.0.0.1:" + port + "/";
        // Same loopback server under another host name, so a re-hosted request is told apart by
        // its Host header.
        ApiS.sfbaseUrl = "http://localhost:" + port;
        // Built after baseUrl is set, so the client targets this test's port.
        api = new BaseApi().getRetrofit(ApiS.baseUrl).create(TestApi.class);
        // A set-up Activity is needed because BaseModel.subscribe takes one.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Subscribes through BaseModel and runs the main looper until the listener hears back. */
    private <T> Result<T> request(Observable<T> observable) throws InterruptedException {
        Result<T> result = new Result<>();
        // The upstream -> upstream lambda is an identity transformer, so the observable reaches
        // the observer with no extra operators.
        new BaseModel<T>().subscribe(activity, observable, new ObserverResponseListener<T>() {
            @Override
            public void onNext(T t) {
                result.value = t;
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                result.error = e;
            }
        }, upstream -> upstream, false, true);
        // At most 500 rounds of 10 ms, about 5 s; idle() runs what was posted to the main looper,
        // and the loop stops at the first value or error. On timeout both fields stay null and the
        // test's assertions fail.
        for (int i = 0; i < 500 && result.value == null && result.error == null; i++) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result;
    }

    static class Result<T> {
        /**
         * volatile so that a write from whichever thread calls the listener is seen by the polling
         * loop.
         */
        volatile T value;
        volatile ExceptionHandle.ResponeThrowable error;
    }

    @Test
    public void successReachesOnNext() throws Exception {
        Result<BaseObjectBean<String>> result = request(api.ok());
        assertNull(result.error);
        assertNotNull(result.value);
        assertEquals("200", result.value.getCode());
        assertEquals("lot-1", result.value.getData());
    }

    @Test
    public void httpErrorsAndMalformedBodiesReachOnErrorWithTheirMessage() throws Exception {
        // A 400 carries the server's message and its body for the screen.
        ExceptionHandle.ResponeThrowable e = request(api.fail()).error;
        assertNotNull(e);
        // The HTTP status, not the body's code of 404, is what the error carries.
        assertEquals(400, e.code);
        assertEquals("标的不存在", e.message);
        assertTrue(e.responseString.contains("\"404\""));
        // The presenters map the error again; that keeps it as it is.
        assertEquals("标的不存在", ExceptionHandle.handleException(e).message);

        // Without a body the status decides the message.
        e = request(api.down()).error;
        assertEquals(503, e.code);
        assertEquals("服务器异常，请稍后重试", ExceptionHandle.handleException(e).message);

        // A reply that is no JSON is a parse error.
        e = request(api.bad()).error;
        assertEquals(ExceptionHandle.ERROR.PARSE_ERROR, e.code);
        assertEquals("解析错误", ExceptionHandle.handleException(e).message);
    }

    @Test
    public void headerInterceptorSendsTheClientHeaders() throws Exception {
        // The token is stored before the request, so it is present when the request's headers are
        // built.
        SpManager.setToken("token-42");
        request(api.ok());
        Headers headers = lastHeaders.get();
        assertEquals("Android", headers.getFirst("os"));
        assertEquals(ApiS.Version, headers.getFirst("appVersion"));
        assertEquals("token-42", headers.getFirst("caaToken"));
        assertEquals("zgpm@Android_5.5.1", headers.getFirst("Referer"));
        assertTrue(headers.getFirst("Cookie").startsWith("GLOBAL_ME_ID="));
        // The query is exactly this one parameter, so nothing else is added to a request that had
        // none.
        assertEquals("zgpmEncrypt=0", lastQuery.get());
    }

    @Test
    public void urlnameSfRequestsAreReHostedToTheJudicialHost() throws Exception {
        int port = server.getAddress().getPort();
        // A plain request first fixes the default Host, so the later change can only come from the
        // urlname header.
        request(api.ok());
        assertEquals("127.0.0.1:" + port, lastHeaders.get().getFirst("Host"));

        Result<BaseObjectBean<String>> result = request(api.judicial());
        assertNotNull(result.value);
        assertEquals("localhost:" + port, lastHeaders.get().getFirst("Host"));
        // The marker header is consumed by the client and never sent on to the server.
        assertNull(lastHeaders.get().getFirst("urlname"));
    }
}
