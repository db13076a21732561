/*
 * Carries two lists of attachment type names and a toast type string, all null until set. The two
 * lists are independent, and nothing here stops one name from appearing in both.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

public class ApplyUpdateAttachmentBean {
    private List<String> needUpDateTypeName;
    private List<String> outLimitUpDateTypeName;
    /**
     * Plain text; no allowed values are checked here.
     */
    private String toastType;

    public List<String> getNeedUpDateTypeName() {
        return needUpDateTypeName;
    }

    public void setNeedUpDateTypeName(List<String> needUpDateTypeName) {
        this.needUpDateTypeName = needUpDateTypeName;
    }

    public List<String> getOutLimitUpDateTypeName() {
        return outLimitUpDateTypeName;
    }

    public void setOutLimitUpDateTypeName(List<String> outLimitUpDateTypeName) {
        this.outLimitUpDateTypeName = outLimitUpDateTypeName;
    }

    public String getToastType() {
        return toastType;
    }

    public void setToastType(String toastType) {
        this.toastType = toastType;
    }

}
