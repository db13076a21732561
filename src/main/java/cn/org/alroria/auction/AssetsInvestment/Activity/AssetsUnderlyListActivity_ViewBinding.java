/*
 * Binds the AssetsUnderlyListActivity screen's views to the activity's fields and clears them on
 * unbind(). The bound views are a back icon, a search box with clear and search controls, a
 * drop-down menu and the no-network views. The constructor finds each view by id under the given
 * root, defaulting to the window's decor view, and throws if a required id is missing or of
 * another type. unbind() works once; a repeat call throws.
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
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class AssetsUnderlyListActivity_ViewBinding implements Unbinder {
    private AssetsUnderlyListActivity target;

    @UiThread
    public AssetsUnderlyListActivity_ViewBinding(AssetsUnderlyListActivity target) {
        // Binding against the decor view requires the content view to be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetsUnderlyListActivity_ViewBinding(AssetsUnderlyListActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.search_title_ivback, "field 'iv_back'", ImageView.class);
        // Typed as the project's own DropDownMenu, so the view under this id must be that class or
        // a subclass.
        target.drop_underly = Utils.findRequiredViewAsType(source, R.id.judicial_underly_dropmenu, "field 'drop_underly'", DropDownMenu.class);
        target.ret = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'ret'", EditText.class);
        target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
        // Bound as a plain View without a type check, so any view type under this id is accepted.
        target.no_net_work = Utils.findRequiredView(source, R.id.no_net_work, "field 'no_net_work'");
        target.refresh_net = Utils.findRequiredViewAsType(source, R.id.refresh_net, "field 'refresh_net'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetsUnderlyListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Reset first, so a repeated unbind() throws at the null check instead of clearing again.
        this.target = null;

        target.iv_back = null;
        target.drop_underly = null;
        target.ret = null;
        target.iv_clear = null;
        target.tv_search = null;
        target.no_net_work = null;
        target.refresh_net = null;
    }
}
