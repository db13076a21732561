/*
 * Holds one list of HomeNavigationBean entries through a getter and a setter, with no processing
 * or default.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

public class VpNavigationItem {

    private List<HomeNavigationBean> typeList;

    public List<HomeNavigationBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<HomeNavigationBean> typeList) {
        this.typeList = typeList;
    }
}
