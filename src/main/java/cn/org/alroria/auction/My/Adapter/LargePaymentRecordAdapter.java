/*
 * Lists the records of a combined payment, one row per CombinedPaymentInfo.RecordInfo, each
 * showing a title line and the payable amount. BaseQuickAdapter inflates
 * item_large_payment_record_view and calls convert to fill each row.
 */
package cn.org.alroria.auction.My.Adapter;

import android.text.TextUtils;
import android.widget.TextView;

import cn.org.alroria.auction.My.Bean.CombinedPaymentInfo;
import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LargePaymentRecordAdapter extends BaseQuickAdapter<CombinedPaymentInfo.RecordInfo, BaseViewHolder> {
    public LargePaymentRecordAdapter(List<CombinedPaymentInfo.RecordInfo> list) {
        super(R.layout.item_large_payment_record_view, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CombinedPaymentInfo.RecordInfo item) {
        if (helper != null) {
            TextView tv_underly_title = (TextView) helper.getView(R.id.tv_underly_title);
            TextView tv_payment = (TextView) helper.getView(R.id.tv_payment);

            // TextUtils.isEmpty covers both null and "", so without a row order the title is just
            // the lot name; with row order "3" and lot name "A" it reads "3 A".
            if (!TextUtils.isEmpty(item.getRowOrder())) {
                tv_underly_title.setText(item.getRowOrder() + " " + item.getLotName());
            } else {
                tv_underly_title.setText(item.getLotName());
            }

            // The payable amount is shown exactly as the bean returns it, with no formatting or
            // unit added.
            tv_payment.setText(item.getPayableAmount());

        }
    }
}
