/*
 * Turns an ArtWorkBean into label-and-value rows (ViechleMsgInfo) for display. Only fields that
 * hold text become rows, always in the same fixed order.
 */
package cn.org.alroria.auction.Home.data;

import android.text.TextUtils;

import cn.org.alroria.auction.Home.Bean.ArtWorkBean;
import cn.org.alroria.auction.Home.Bean.ViechleMsgInfo;

import java.util.ArrayList;
import java.util.List;

public class ArtWorkDataHelper {
    /**
     * 构建拍品信息
     *
     * @param artWorkBean 拍品数据
     * @return List 拍品信息
     */
    public static List<ViechleMsgInfo> buildArtWorkMsg(ArtWorkBean artWorkBean) {
        List<ViechleMsgInfo> list = new ArrayList<>();
        // A null bean yields an empty list rather than null, so callers can iterate the result
        // directly.
        if (artWorkBean == null) {
            return list;
        }
        // TextUtils.isEmpty treats both null and "" as empty. For example, a bean with only an
        // author set produces a single row.
        if (!TextUtils.isEmpty(artWorkBean.getAge())) {
            list.add(new ViechleMsgInfo("年代", artWorkBean.getAge()));
        }
        if (!TextUtils.isEmpty(artWorkBean.getAuthor())) {
            list.add(new ViechleMsgInfo("作者", artWorkBean.getAuthor()));
        }
        if (!TextUtils.isEmpty(artWorkBean.getAttribute())) {
            list.add(new ViechleMsgInfo("性质", artWorkBean.getAttribute()));
        }
        if (!TextUtils.isEmpty(artWorkBean.getIssuingUnit())) {
            list.add(new ViechleMsgInfo("发行单位", artWorkBean.getIssuingUnit()));
        }
        return list;
    }
}
