/*
 * Holds the platform's base addresses, page paths and one lazily built, shared Retrofit
 * ApiService. getApiService builds the service on first use through the private constructor, which
 * writes the static field as a side effect. reSetApiService drops the service so the next call
 * rebuilds it against whatever baseUrl holds then.
 */
package cn.org.alroria.auction.Api;

import cn.org.alroria.auction.Base.BaseApi;

public class ApiS {
    public static String baseUrl = "https://www.platform.example";
    public static String sfbaseUrl = "https://judicial.platform.example";
    public static String MqttUrl = "tcp://mqtt.platform.example:3881";
    public static String MsgMqttUrl = "tcp://mqtt.platform.example:4881";

    public static String Version = "5.5.1";

    //竞卖过程公示
    public static String PROCESSURL = baseUrl+"/pages/appShare/bidprocess.html";
    public static String APPABOUTURL = baseUrl+"/pages/appShare/appabout.html";
    //登录-验证码短信
    public static String LOGIN_CAPTCHA_SMS_URL = baseUrl+"/pages/appShare/TJCaptcha.html";
    //软件使用费约定
    public static String SOFTWARE_USAGEFEE_URL = baseUrl+"/pages/appShare/aboutsoftwareusagefeewt.html";

    public static String AGREEMENT_URL = "/pages/appagreement/agreement.html?";

    public static String PreviewOfficeUrl = "https://ow365.cn/?i=YOUR_OW365_ID&ssl=1&furl=";

    //在线支付协议
    public static String PAY_ONLINE_AGREEMENT_URL = "/pages/appagreement/paymentagreement.html";


    /**
     * volatile so the double-checked null test in getApiService sees a fully assigned service when
     * another thread has just built it.
     */
    private static volatile ApiService apiService;

    private ApiS() {
        //获取Retrofit实例，以及Server的引用
        BaseApi api =new BaseApi();
        apiService = api.getRetrofit(baseUrl).create(ApiService.class);

    }

    public static ApiService getApiService() {
        if (apiService == null) {
            //给接口实例加一个同步锁
            synchronized (ApiS.class) {

                if (apiService == null) {
                    new ApiS();
                }
            }
        }


        return  apiService;
    }

    /**
     * After this, the next getApiService call creates a new Retrofit service and picks up any
     * change made to the public baseUrl in the meantime.
     */
    public static void reSetApiService() {
        apiService = null;
    }
}
