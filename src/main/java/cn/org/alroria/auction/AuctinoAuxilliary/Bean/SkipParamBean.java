/*
 * Read-only pair of ids taken from a message's jump data; either one is null when the message does
 * not supply it.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * The jump parameters carried by an inbox message (JSON in its skip field).
 */
public class SkipParamBean extends IDontObfuscate {

    private String id;
    private String lotId;

    public String getId() {
        return id;
    }

    public String getLotId() {
        return lotId;
    }
}
