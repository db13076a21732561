/*
 * Connects the seven view fields of AssetsAllSearchActivity to their layout ids and releases them
 * again. The constructor looks up each id under a root view and assigns it straight into the
 * activity's fields. unbind drops the activity reference first, then nulls the same seven fields,
 * and a second unbind throws.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.flowlayout.TagFlowLayout;

public class AssetsAllSearchActivity_ViewBinding implements Unbinder {
    private AssetsAllSearchActivity target;

    @UiThread
    public AssetsAllSearchActivity_ViewBinding(AssetsAllSearchActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetsAllSearchActivity_ViewBinding(AssetsAllSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type and names the
        // field in the message, so a layout mismatch shows up at bind time.
        target.ret = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'ret'", EditText.class);
        target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.search_title_ivback, "field 'iv_back'", ImageView.class);
        target.fl_history = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'fl_history'", TagFlowLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.search_tv_no, "field 'tv_no'", TextView.class);
        target.tv_del = Utils.findRequiredViewAsType(source, R.id.search_tvdel, "field 'tv_del'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AssetsAllSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ret = null;
        target.iv_clear = null;
        target.tv_search = null;
        target.iv_back = null;
        target.fl_history = null;
        target.tv_no = null;
        target.tv_del = null;
    }
}
