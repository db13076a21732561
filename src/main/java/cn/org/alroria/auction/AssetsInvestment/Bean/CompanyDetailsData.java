/*
 * Wraps a single CompanyDetailsBean in the field data; getData returns null until setData is
 * called.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

public class CompanyDetailsData extends IDontObfuscate{

    private CompanyDetailsBean data;

    public CompanyDetailsBean getData() {
        return data;
    }

    public void setData(CompanyDetailsBean data) {
        this.data = data;
    }


}
