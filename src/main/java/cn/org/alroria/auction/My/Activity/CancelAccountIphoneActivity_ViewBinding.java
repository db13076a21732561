/*
 * Finds the six views of CancelAccountIphoneActivity by resource id and assigns them to its
 * package-visible fields, then clears those fields in unbind. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set.
 * findRequiredViewAsType fails at once if an id is missing or the view has a different type.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class CancelAccountIphoneActivity_ViewBinding implements Unbinder {
     private CancelAccountIphoneActivity target;

     @UiThread
     public CancelAccountIphoneActivity_ViewBinding(CancelAccountIphoneActivity target) {
          // Uses the whole window as the search root, so any view in the inflated layout can be
          // found.
          this(target, target.getWindow().getDecorView());
     }

     @UiThread
     public CancelAccountIphoneActivity_ViewBinding(CancelAccountIphoneActivity target, View source) {
          this.target = target;

          target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
          target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
          target.tv_yes = Utils.findRequiredViewAsType(source, R.id.cancelaccountiphone_tvyes, "field 'tv_yes'", TextView.class);
          target.btn_hq = Utils.findRequiredViewAsType(source, R.id.cancelacctountiphone_btn_hq, "field 'btn_hq'", Button.class);
          target.et_yzm = Utils.findRequiredViewAsType(source, R.id.cancelacctountiphone_et_iphoneyz, "field 'et_yzm'", EditText.class);
          target.tv_iphone = Utils.findRequiredViewAsType(source, R.id.cancelaccountiphone_tviphone, "field 'tv_iphone'", TextView.class);
     }

     @Override
     @CallSuper
     public void unbind() {
          CancelAccountIphoneActivity target = this.target;
          // target is nulled on the first call, so a second unbind throws instead of quietly doing
          // nothing.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          this.target = null;

          // Dropping the view references lets the views be released even while this binding object
          // is still held.
          target.tv_title = null;
          target.iv_back = null;
          target.tv_yes = null;
          target.btn_hq = null;
          target.et_yzm = null;
          target.tv_iphone = null;
     }
}
