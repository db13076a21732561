/*
 * Reuses the lot attachment adapter for the notice's attachments. Only the constructor is
 * declared, so binding, layout and tap handling are identical.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;

import java.util.List;

/**
 * Attachments of the lot's auction notice: the same rows as the lot's own attachments.
 */
public class PfUnderlyNoticeFjAdapter extends PfUnderlyLotFjAdapter {

    public PfUnderlyNoticeFjAdapter(List<PfUnderlyDeBean.AnnexeBean> mlist, Context mcontext) {
        super(mlist, mcontext);
    }
}
