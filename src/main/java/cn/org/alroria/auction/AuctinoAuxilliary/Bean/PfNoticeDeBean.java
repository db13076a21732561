/*
 * Holds one notice in full: its identifying and time fields as strings, its text content, and two
 * nested lists. lot holds LotBean entries describing lots, and annexe holds AnnexeBean entries
 * describing attachments. Each list is kept by reference and filled separately from the scalar
 * fields, and no status, time or count is derived from any other field. A caller reading an
 * instance must therefore handle null lists and null strings on every level.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

public class PfNoticeDeBean extends IDontObfuscate {

    private String caseNum;
    private String content;
    private String createdTime;
    private String id;
    private String name;
    private String publishTime;
    private String reason;
    /**
     * A free-text status with no allowed values enforced, and independent of reason; setting one
     * never clears or checks the other.
     */
    private String status;
    private String updatedTime;
    /**
     * The same list reference passes in and out with no copy. It is null until setAnnexe runs, and
     * stays so if no attachments were assigned.
     */
    private List<AnnexeBean> annexe;
    /**
     * Held by reference like annexe. This LotBean is the nested class declared below in this file,
     * not the PfNoticeCheckLinkUrlBean one of the same simple name, so the two are not
     * interchangeable.
     */
    private List<LotBean> lot;

    public List<AnnexeBean> getAnnexe() {
        return annexe;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getId() {
        return id;
    }

    public List<LotBean> getLot() {
        return lot;
    }

    public String getName() {
        return name;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setAnnexe(List<AnnexeBean> annexe) {
        this.annexe = annexe;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLot(List<LotBean> lot) {
        this.lot = lot;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Per-lot summary inside a notice: court name, status, picture path, platform, type and a
     * times number, all as strings that are null until set.
     */
    public static class LotBean extends IDontObfuscate{

        private String canView;
        private String courtName;
        private String id;
        private String lotStatus;
        private String name;
        private String picPath;
        private String platform;
        private String standardType;
        /**
         * Kept as text, so numeric comparisons need parsing first. Integer.parseInt on null or
         * non-digits throws NumberFormatException.
         */
        private String timesNum;

        public String getCanView() {
            return canView;
        }

        public String getCourtName() {
            return courtName;
        }

        public String getId() {
            return id;
        }

        public String getLotStatus() {
            return lotStatus;
        }

        public String getName() {
            return name;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getPlatform() {
            return platform;
        }

        public String getStandardType() {
            return standardType;
        }

        public String getTimesNum() {
            return timesNum;
        }

        public void setCanView(String canView) {
            this.canView = canView;
        }

        public void setCourtName(String courtName) {
            this.courtName = courtName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLotStatus(String lotStatus) {
            this.lotStatus = lotStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setStandardType(String standardType) {
            this.standardType = standardType;
        }

        public void setTimesNum(String timesNum) {
            this.timesNum = timesNum;
        }
    }
    /**
     * One attachment inside a notice, described by its format, id, module, module object id, name,
     * size and URL, all held as strings.
     */
    public static class AnnexeBean extends IDontObfuscate{

        private String format;
        private String id;
        private String module;
        /**
         * Stored separately from id. The class keeps no link between moduleObjectId and the
         * notice's own id, so any match must be checked by the caller.
         */
        private String moduleObjectId;
        private String name;
        /**
         * A string rather than a number, so any unit or arithmetic is left to the caller after
         * parsing.
         */
        private String size;
        private String url;

        public String getFormat() {
            return format;
        }

        public String getId() {
            return id;
        }

        public String getModule() {
            return module;
        }

        public String getModuleObjectId() {
            return moduleObjectId;
        }

        public String getName() {
            return name;
        }

        public String getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setModuleObjectId(String moduleObjectId) {
            this.moduleObjectId = moduleObjectId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
