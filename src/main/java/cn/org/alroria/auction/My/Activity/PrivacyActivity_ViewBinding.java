/*
 * Looks up the six views PrivacyActivity declares with @BindView and assigns each to its field,
 * checking each one's type. unbind then nulls the same six fields and forgets the activity. The
 * lookups run in a different order from the fields in PrivacyActivity, which does not matter
 * because each lookup is independent. A missing id makes the constructor fail with a message
 * naming the field.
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

public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        // Uses the window's decor view as the search root, so the content view has to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
        target.tv_permission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tv_permission'", TextView.class);
        // iv_recommend must be an ImageView because PrivacyActivity calls setImageResource on it.
        target.iv_recommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'iv_recommend'", ImageView.class);
        target.tv_unlike = Utils.findRequiredViewAsType(source, R.id.tv_unlike, "field 'tv_unlike'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.tv_privacy = null;
        target.tv_permission = null;
        target.iv_recommend = null;
        target.tv_unlike = null;
    }
}
