/*
 * ButterKnife binding for PfUnderlyListActivity: the constructor looks up the five @BindView
 * fields by ID in a source view and assigns them, and unbind sets them back to null. Lookups use
 * findRequiredViewAsType, so the layout must contain each ID with a matching view type.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.widget.RegisterEditText;

public class PfUnderlyListActivity_ViewBinding implements Unbinder {
    private PfUnderlyListActivity target;

    @UiThread
    public PfUnderlyListActivity_ViewBinding(PfUnderlyListActivity target) {
        // Without an explicit source view, the window's decor view is searched, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PfUnderlyListActivity_ViewBinding(PfUnderlyListActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.drop_underly = Utils.findRequiredViewAsType(source, R.id.pf_underlylist_dropmenu, "field 'drop_underly'", DropDownMenu.class);
        target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'ret'", RegisterEditText.class);
        target.tv_cacle = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_cacle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PfUnderlyListActivity target = this.target;
        // A second unbind fails fast, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.drop_underly = null;
        target.ret = null;
        target.tv_cacle = null;
    }
}
