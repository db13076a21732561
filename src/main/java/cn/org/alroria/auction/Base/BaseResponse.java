/*
 * Generic read-only reply whose data has type T. totalCount is an int, so an absent count reads as
 * 0, which makes a missing total look like an empty result.
 */
package cn.org.alroria.auction.Base;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * Common reply of the platform: {"code": "...", "msg": "...", "data": ..., "totalCount": n}.
 */
public class BaseResponse<T> extends IDontObfuscate {
    private String code;
    private String msg;
    private T data;
    private int totalCount;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
