/*
 * Pairs a result code and message with a list of lot entries, each carrying an id, name, link URL,
 * platform and view flag as strings. The outer setters and the LotBean setters are independent, so
 * an instance may hold a code with a null or empty lot list. Nothing here checks the code before
 * the list is read.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

public class PfNoticeCheckLinkUrlBean extends IDontObfuscate {

    /**
     * code and msg are free text with no fixed values checked here, and both are null until set.
     */
    private String code;
    private String msg;
    /**
     * Stored and returned by reference with no copy. Null until set, so callers should check it
     * before iterating.
     */
    private List<LotBean> lot;

    public String getCode() {
        return code;
    }

    public List<LotBean> getLot() {
        return lot;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLot(List<LotBean> lot) {
        this.lot = lot;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A single lot inside the lot list. canView is a string, not a boolean, so callers compare its
     * text rather than test a flag.
     */
    public static class LotBean extends IDontObfuscate{

        private String canView;
        private String id;
        private String linkUrl;
        private String name;
        private String platform;

        public String getCanView() {
            return canView;
        }

        public String getId() {
            return id;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getName() {
            return name;
        }

        public String getPlatform() {
            return platform;
        }

        public void setCanView(String canView) {
            this.canView = canView;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }
}
