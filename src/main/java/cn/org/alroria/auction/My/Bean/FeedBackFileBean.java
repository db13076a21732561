/*
 * Describes one file by name, path and format text, plus a select flag that starts false and is
 * changed only by setSelect.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One file (image, video or document) of feedback, attachments and lot reports; select marks it in pickers.
 */
public class FeedBackFileBean {
    private String fileName;
    private String filePath;
    private String fileFormat;
    /**
     * Not tied to the other fields: marking or clearing it leaves name, path and format unchanged.
     */
    private boolean select;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
