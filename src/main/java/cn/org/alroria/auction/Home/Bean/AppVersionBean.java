/*
 * Carries the version-check reply as four strings with getters only, so values arrive only through
 * reflective filling such as JSON mapping, and a missing key leaves its field null.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * App version check reply: the latest version, its notes, the download path and tip
 * (1 optional update, 2 forced update, 3 up to date).
 */
public class AppVersionBean {
    private String appVersion;
    private String content;
    private String downloadPath;
    private String tip;

    public String getAppVersion() {
        return appVersion;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getTip() {
        return tip;
    }
}
