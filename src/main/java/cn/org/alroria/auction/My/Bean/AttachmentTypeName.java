/*
 * Holds two separate lists of type-name strings, one for indiv and one for crop accounts, with
 * plain accessors.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

/**
 * Attachment type names offered to personal (indiv) and organisation (crop) accounts.
 */
public class AttachmentTypeName {
    /**
     * Either list stays null until set.
     */
    private List<String> indiv;
    private List<String> crop;

    public List<String> getIndiv() {
        return indiv;
    }

    public void setIndiv(List<String> indiv) {
        this.indiv = indiv;
    }

    public List<String> getCrop() {
        return crop;
    }

    public void setCrop(List<String> crop) {
        this.crop = crop;
    }
}
