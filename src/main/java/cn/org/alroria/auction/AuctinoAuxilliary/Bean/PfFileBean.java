/*
 * Write-only holder for one attachment path: url has a setter but no getter, so nothing in this
 * class reads it back.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * An attachment as sent with a lot or notice (only the stored path).
 */
public class PfFileBean extends IDontObfuscate {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
