/*
 * Five String properties for one service provider, each stored and returned as given with no
 * parsing. title, provinceName and picturePath use the same names as PmServiceBean.ItemBean, so
 * values from a list entry and from this detail are read through identically named getters.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 拍卖服务商详情
 */
public class WritInentionDeBean extends IDontObfuscate {
    private String name;
    private String title;
    private String provinceName;
    /**
     * introduce is stored unmodified; this class does no trimming or escaping of the text.
     */
    private String introduce;
    private String picturePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
