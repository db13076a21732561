/*
 * Shows each InvoiceTitle's company name in an item_invoice_title_view row; BaseQuickAdapter
 * inflates and recycles the rows and calls convert to fill each one.
 */
package cn.org.alroria.auction.My.Adapter;

import cn.org.alroria.auction.My.Bean.InvoiceTitle;
import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InvoiceTitleAdapter extends BaseQuickAdapter<InvoiceTitle, BaseViewHolder> {

    public InvoiceTitleAdapter(List<InvoiceTitle> list) {
        super(R.layout.item_invoice_title_view, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceTitle item) {
        // With a null helper or item the row is not written, so it keeps whatever text it had from
        // an earlier bind.
        if (helper != null && item != null) {
            helper.setText(R.id.tv_invoice_title, item.getComName());
        }
    }
}
