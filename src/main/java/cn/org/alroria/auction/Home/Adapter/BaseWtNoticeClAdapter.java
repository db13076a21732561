/*
 * Adds nothing to PublicyDocumentAdapter: the constructor passes the lot's NoticeEnclosure list
 * and context straight through, so rows and clicks behave exactly as there.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;

import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;

import java.util.List;

/**
 * 标的公告附件列表适配器: the lot's notice attachments, shown as PublicyDocumentAdapter shows them.
 */
public class BaseWtNoticeClAdapter extends PublicyDocumentAdapter {
    public BaseWtNoticeClAdapter(List<UnderlyDeBean.NoticeEnclosure> mlist, Context mcontext) {
        super(mlist, mcontext);
    }
}
