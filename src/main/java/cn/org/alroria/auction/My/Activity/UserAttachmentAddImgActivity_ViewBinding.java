/*
 * Wires the activity's @BindView fields to views found under a source view, and clears them again
 * on unbind. Each lookup is required, so a layout missing any of these ids fails at bind time
 * instead of leaving a field null. The one-argument constructor uses the activity window's decor
 * view as the source.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class UserAttachmentAddImgActivity_ViewBinding implements Unbinder {
  private UserAttachmentAddImgActivity target;

  @UiThread
  public UserAttachmentAddImgActivity_ViewBinding(UserAttachmentAddImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAttachmentAddImgActivity_ViewBinding(UserAttachmentAddImgActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_select_type = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
    target.rcv_img = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcv_img'", RecyclerView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_type_name_title = Utils.findRequiredViewAsType(source, R.id.tv_type_name_title, "field 'tv_type_name_title'", TextView.class);
    // ll_select_type is declared as a plain View, so it is looked up without a type cast.
    target.ll_select_type = Utils.findRequiredView(source, R.id.ll_select_type, "field 'll_select_type'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAttachmentAddImgActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_select_type = null;
    target.rcv_img = null;
    target.tv_sure = null;
    target.tv_type_name_title = null;
    target.ll_select_type = null;
  }
}
