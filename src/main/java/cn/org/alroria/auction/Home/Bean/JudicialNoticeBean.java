/*
 * Holds one judicial notice read-only; its attachment rows reuse JudicialGoodsBean.EnclosuresBean,
 * so changing that nested class also changes how annex is mapped here.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;

/**
 * A judicial notice: title, court, publish time (millisecond string), HTML content, guidance and attachments.
 */
public class JudicialNoticeBean {
    private String id;
    private String noticeTitle;
    private String court;
    private String publishTime;
    /**
     * Holds HTML, so it needs an HTML-aware view to display properly.
     */
    private String noticeContent;
    private String guidance;
    private List<JudicialGoodsBean.EnclosuresBean> annex;

    public String getId() {
        return id;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getCourt() {
        return court;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getGuidance() {
        return guidance;
    }

    public List<JudicialGoodsBean.EnclosuresBean> getAnnex() {
        return annex;
    }
}
