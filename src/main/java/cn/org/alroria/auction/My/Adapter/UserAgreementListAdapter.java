/*
 * Shows each AgreementBean's name as a single text row in a BaseQuickAdapter list.
 */
package cn.org.alroria.auction.My.Adapter;

import android.widget.TextView;

import cn.org.alroria.auction.My.Bean.AgreementBean;
import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserAgreementListAdapter extends BaseQuickAdapter<AgreementBean, BaseViewHolder> {
    public UserAgreementListAdapter(List<AgreementBean> list) {
        super(R.layout.item_user_agreement_view, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AgreementBean item) {
        // Only the holder is null-checked; the item is read directly, so every list entry must be
        // non-null.
        if (baseViewHolder == null) {
            return;
        }
        TextView tvName = baseViewHolder.getView(R.id.tv_agreement_content);
        tvName.setText(item.getAgreementName());
    }
}
