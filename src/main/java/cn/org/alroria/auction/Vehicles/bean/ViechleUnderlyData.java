/*
 * Groups vehicle lots under one category: secondary and standard type codes with their display
 * names, plus a list of AssetsAllBean.ItemsBean items. The type codes are Strings here, while
 * CommonSecondaryBean holds its types as ints. ViechleHomeContract hands a list of these to its
 * view.
 */
package cn.org.alroria.auction.Vehicles.bean;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;

import java.util.List;

/**
 * @Description 车辆
 **/
public class ViechleUnderlyData {

    private String secondaryType;
    private String secondaryTypeName;
    private String standardType;
    private String standardTypeName;
    /**
     * Stays null until setItem is called, so code that loops over it has to check for null.
     */
    private List<AssetsAllBean.ItemsBean> item;

    public List<AssetsAllBean.ItemsBean> getItem() {
        return item;
    }

    public String getSecondaryType() {
        return secondaryType;
    }

    public String getSecondaryTypeName() {
        return secondaryTypeName;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getStandardTypeName() {
        return standardTypeName;
    }

    public void setItem(List<AssetsAllBean.ItemsBean> item) {
        this.item = item;
    }

    public void setSecondaryType(String secondaryType) {
        this.secondaryType = secondaryType;
    }

    public void setSecondaryTypeName(String secondaryTypeName) {
        this.secondaryTypeName = secondaryTypeName;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setStandardTypeName(String standardTypeName) {
        this.standardTypeName = standardTypeName;
    }
}
