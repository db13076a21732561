/*
 * Wraps a single ViechleUnderlyDeBean in a data field, with a getter and a setter and no other
 * logic.
 */
package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

public class ViechleUnderlyDeData extends IDontObfuscate {

    private ViechleUnderlyDeBean data;

    public ViechleUnderlyDeBean getData() {
        return data;
    }

    public void setData(ViechleUnderlyDeBean data) {
        this.data = data;
    }


}
