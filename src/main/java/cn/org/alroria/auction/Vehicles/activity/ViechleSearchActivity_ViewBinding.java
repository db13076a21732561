/*
 * Binds the search screen's seven view fields to views looked up by id, and sets them back to null
 * on unbind. The one-argument constructor searches the activity's decor view, so the content view
 * must already be set.
 */
package cn.org.alroria.auction.Vehicles.activity;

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

public class ViechleSearchActivity_ViewBinding implements Unbinder {
    private ViechleSearchActivity target;

    @UiThread
    public ViechleSearchActivity_ViewBinding(ViechleSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViechleSearchActivity_ViewBinding(ViechleSearchActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and to have the given type; the quoted field name
        // appears in the error when it does not.
        target.ret = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'ret'", EditText.class);
        target.iv_clear=Utils.findRequiredViewAsType(source,R.id.iv_clear,"field 'iv_clear'",ImageButton.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.search_title_ivback, "field 'iv_back'", ImageView.class);
        target.fl_history=Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'fl_history'", TagFlowLayout.class);
        target.tv_no=Utils.findRequiredViewAsType(source, R.id.search_tv_no, "field 'tv_no'", TextView.class);
        target.tv_del=Utils.findRequiredViewAsType(source, R.id.search_tvdel, "field 'tv_del'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ViechleSearchActivity target = this.target;
        // unbind works once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, which marks the binding as released while the local
        // reference still reaches the activity.
        this.target = null;

        target.ret = null;
        target.iv_clear=null;
        target.tv_search = null;
        target.iv_back = null;
        target.fl_history=null;
        target.tv_no=null;
        target.tv_del=null;
    }
}
