/*
 * Binds the title text, back icon and back button of the verification-complete screen to its
 * fields by id. unbind clears them once; a second call throws. The one-argument form searches the
 * activity's decor view, so it needs the layout already set.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class ArtificialCompleteActivity_ViewBinding implements Unbinder {
    private ArtificialCompleteActivity target;

    @UiThread
    public ArtificialCompleteActivity_ViewBinding(ArtificialCompleteActivity target) {
        // Requires setContentView to have run first, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArtificialCompleteActivity_ViewBinding(ArtificialCompleteActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        // bnt_back is bound as a TextView, so the layout may use any TextView subclass for this
        // button.
        target.bnt_back = Utils.findRequiredViewAsType(source, R.id.artificialcom_bntback, "field 'bnt_back'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtificialCompleteActivity target = this.target;
        // Nulling target before clearing the fields makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.bnt_back = null;
    }
}
