/*
 * Holds two code-and-message pairs as plain strings, one pair under check names and one under
 * save-URL names. Each setter stores its argument unchanged with no validation, and every field
 * stays null until it is set.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

public class CheckPublishBean {
    private String checkCode;
    private String checkMsg;
    private String saveUrlCode;
    private String saveUrlMsg;

    public String getCheckCode() {
        return checkCode;
    }

    public String getCheckMsg() {
        return checkMsg;
    }

    public String getSaveUrlCode() {
        return saveUrlCode;
    }

    public String getSaveUrlMsg() {
        return saveUrlMsg;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCheckMsg(String checkMsg) {
        this.checkMsg = checkMsg;
    }

    public void setSaveUrlCode(String saveUrlCode) {
        this.saveUrlCode = saveUrlCode;
    }

    public void setSaveUrlMsg(String saveUrlMsg) {
        this.saveUrlMsg = saveUrlMsg;
    }
}
