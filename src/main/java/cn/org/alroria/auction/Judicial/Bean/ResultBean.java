/*
 * A single String result property with a getter and setter; it is null until set, and no parsing
 * or checking happens here.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 短信验证码结果
 */
public class ResultBean extends IDontObfuscate {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
