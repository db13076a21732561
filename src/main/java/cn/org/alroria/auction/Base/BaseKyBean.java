/*
 * Read-only reply with a String code, a message and a boolean status. status defaults to false
 * when absent, so a missing flag reads as failure.
 */
package cn.org.alroria.auction.Base;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * Reply of the captcha and appointment calls: a code, a message and a success flag.
 */
public class BaseKyBean extends IDontObfuscate {
    private String code;
    private String msg;
    private boolean status;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }
}
