/*
 * Groups the media and text of one lot: position, remark, description, a video path and cover, and
 * four lists. The pictures, picOriginal and authorizationFile lists all use the nested
 * PicturesBean element type. The enclosures list uses EnclosuresBean, which adds a name to the
 * file path. Nothing is computed here: each setter stores the value or list reference it receives,
 * and each getter hands back that same reference, so changing a returned list changes this bean's
 * contents.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * 司法/自主拍卖标的的图片、附件与介绍
 */
public class JudicialGoodsBean extends IDontObfuscate {
    private String position;
    private String remark;
    private String description;
    private String videoPath;
    private String videoCover;
    /**
     * Every list field stays null until its setter runs, so callers must check for null as well as
     * for an empty list before iterating.
     */
    private List<PicturesBean> pictures;
    private List<PicturesBean> picOriginal;
    private List<PicturesBean> authorizationFile;
    private List<EnclosuresBean> enclosures;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public List<PicturesBean> getPicOriginal() {
        return picOriginal;
    }

    public void setPicOriginal(List<PicturesBean> picOriginal) {
        this.picOriginal = picOriginal;
    }

    public List<PicturesBean> getAuthorizationFile() {
        return authorizationFile;
    }

    public void setAuthorizationFile(List<PicturesBean> authorizationFile) {
        this.authorizationFile = authorizationFile;
    }

    public List<EnclosuresBean> getEnclosures() {
        return enclosures;
    }

    public void setEnclosures(List<EnclosuresBean> enclosures) {
        this.enclosures = enclosures;
    }

    /**
     * Element type for three of the outer lists, and also reused by JudicialUnderlyDeBean for its
     * picOriginal list, so a change to this class affects both beans.
     */
    public static class PicturesBean extends IDontObfuscate {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    /**
     * Attachment entry that keeps a display name next to the file path; PicturesBean has only the
     * path.
     */
    public static class EnclosuresBean extends IDontObfuscate {
        private String name;
        private String filePath;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
