/*
 * Binds the eight views of UpUserNameActivity's layout to its fields and clears them again. The
 * one-argument constructor uses the window's decor view as the search root and hands off to the
 * two-argument constructor, which looks up each view by id. unbind nulls the same eight fields and
 * can succeed only once per binding object.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class UpUserNameActivity_ViewBinding implements Unbinder {
    private UpUserNameActivity target;

    @UiThread
    public UpUserNameActivity_ViewBinding(UpUserNameActivity target) {
        // Searching from the decor view covers the whole window, so any view placed by
        // setContentView is reachable from this root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpUserNameActivity_ViewBinding(UpUserNameActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class; the quoted field name is what that error message reports.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.upusername_etname, "field 'et_name'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.upusername_etpwd, "field 'et_pwd'", EditText.class);
        target.iv_eyes = Utils.findRequiredViewAsType(source, R.id.upisermame_psd_eyes_iv, "field 'iv_eyes'", ImageView.class);
        target.et_qrpwd = Utils.findRequiredViewAsType(source, R.id.upusername_etqrpwd, "field 'et_qrpwd'", EditText.class);
        target.iv_qreyes = Utils.findRequiredViewAsType(source, R.id.upisermame_psd_eyes_ivqr, "field 'iv_qreyes'", ImageView.class);
        target.tv_tj = Utils.findRequiredViewAsType(source, R.id.upusername_tvtj, "field 'tv_tj'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpUserNameActivity target = this.target;
        // target is cleared before the fields are nulled, so a second unbind call reaches this
        // check and throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.et_name = null;
        target.et_pwd = null;
        target.iv_eyes = null;
        target.et_qrpwd = null;
        target.iv_qreyes = null;
        target.tv_tj = null;
    }
}
