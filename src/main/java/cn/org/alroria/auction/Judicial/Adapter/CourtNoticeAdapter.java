/*
 * Reuses all behaviour of JudicialCourtNoticeAdapter unchanged and adds only a constructor that
 * passes the notice list and context to it.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;

import cn.org.alroria.auction.Judicial.Bean.CourtNoticeBean;

import java.util.List;

/**
 * 法院公告列表Adapter：与JudicialCourtNoticeAdapter同一行布局、同一点击回调。
 */
public class CourtNoticeAdapter extends JudicialCourtNoticeAdapter {

    public CourtNoticeAdapter(List<CourtNoticeBean> mlist, Context mcontext) {
        super(mlist, mcontext);
    }
}
