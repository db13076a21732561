/*
 * Generic read-only envelope whose payload type T is chosen per call; data stays null when absent,
 * and the String code and msg are left to the caller to check.
 */
package cn.org.alroria.auction.Base;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * Reply wrapping one object (or a BaseResponse page) as "data", with the platform's code and msg.
 */
public class BaseObjectBean<T> extends IDontObfuscate {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
