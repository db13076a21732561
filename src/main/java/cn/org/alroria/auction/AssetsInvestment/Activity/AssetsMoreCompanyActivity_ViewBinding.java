/*
 * Binds the four view fields of AssetsMoreCompanyActivity (title text, back icon, refresh layout
 * and recommendation list) by id under the given root, and unbind() nulls them again. Each lookup
 * throws if its id is missing or the view is of another type. A second unbind() throws because
 * target is already cleared.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AssetsMoreCompanyActivity_ViewBinding implements Unbinder {
    private AssetsMoreCompanyActivity target;

    @UiThread
    public AssetsMoreCompanyActivity_ViewBinding(AssetsMoreCompanyActivity target) {
        // Uses the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetsMoreCompanyActivity_ViewBinding(AssetsMoreCompanyActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_fg_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rcv_recommend_company = Utils.findRequiredViewAsType(source, R.id.rcv_recommend_company, "field 'rcv_recommend_company'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetsMoreCompanyActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind() fails at the check above.
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.refreshLayout = null;
        target.rcv_recommend_company = null;
    }
}
