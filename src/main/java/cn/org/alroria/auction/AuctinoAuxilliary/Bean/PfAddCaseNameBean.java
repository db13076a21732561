/*
 * Holds only a node name, exposed through a single getter and never set in this class.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One progress node name that a case record can take (progressNode/Using).
 */
public class PfAddCaseNameBean extends IDontObfuscate {

    private String name;

    public String getName() {
        return name;
    }
}
