/*
 * Holds three strings: preferenceId for the stored record, and targetId with targetName for the
 * entry it refers to.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One "not interested" entry: the target (company or auction) and the preference record.
 */
public class PreferenceBean {
    /**
     * Separate from targetId; nothing here checks or links the two values.
     */
    private String preferenceId;
    private String targetId;
    private String targetName;

    public String getPreferenceId() {
        return preferenceId;
    }

    public void setPreferenceId(String preferenceId) {
        this.preferenceId = preferenceId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
