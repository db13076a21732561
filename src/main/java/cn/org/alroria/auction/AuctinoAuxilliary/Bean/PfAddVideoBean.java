/*
 * Holds only a video path, which can be set but has no getter to read it back.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * A lot video as sent with the lot (only the stored path).
 */
public class PfAddVideoBean extends IDontObfuscate {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
