/*
 * Wraps the single result string that the presenter receives both after sending the captcha and
 * after the letter-of-intent check.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 意向书短信验证码/提交结果
 */
public class WriteIntentSendsmsBean extends IDontObfuscate {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
