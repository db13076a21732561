/*
 * Binds the seventeen view fields of a ModifyApplyAttachmentActivity to views in its layout, one
 * required lookup per field, and unbind sets those same seventeen fields back to null. Without an
 * explicit root, the constructor searches the activity window's decor view. Every field assigned
 * in the constructor has a matching null in unbind, so any field added to one must be added to the
 * other. unbind can run only once.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class ModifyApplyAttachmentActivity_ViewBinding implements Unbinder {
  private ModifyApplyAttachmentActivity target;

  @UiThread
  public ModifyApplyAttachmentActivity_ViewBinding(ModifyApplyAttachmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyApplyAttachmentActivity_ViewBinding(ModifyApplyAttachmentActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout, or has the wrong widget type,
    // the lookup throws instead of leaving the field null.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    // sl_reason is bound as a plain View with no type check, and so are the two ll_ views below
    // it.
    target.sl_reason = Utils.findRequiredView(source, R.id.sl_reason, "field 'sl_reason'");
    target.tv_reject_reason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tv_reject_reason'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_auction = Utils.findRequiredViewAsType(source, R.id.tv_auction, "field 'tv_auction'", TextView.class);
    target.tv_see_auction = Utils.findRequiredViewAsType(source, R.id.tv_see_auction, "field 'tv_see_auction'", TextView.class);
    // The field name differs from its id here (rcv_img comes from img_recycler), so renaming the
    // id means editing this line.
    target.rcv_img = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'rcv_img'", RecyclerView.class);
    target.ll_special_describe_view = Utils.findRequiredView(source, R.id.ll_special_describe_view, "field 'll_special_describe_view'");
    target.tv_special_describe = Utils.findRequiredViewAsType(source, R.id.tv_special_describe, "field 'tv_special_describe'", TextView.class);
    target.tv_special_all = Utils.findRequiredViewAsType(source, R.id.tv_special_all, "field 'tv_special_all'", TextView.class);
    target.ll_attachment_list_view = Utils.findRequiredView(source, R.id.ll_attachment_list_view, "field 'll_attachment_list_view'");
    target.rcv_attachment = Utils.findRequiredViewAsType(source, R.id.rcv_attachment, "field 'rcv_attachment'", RecyclerView.class);
    // apply_identity_li is bound by its concrete LinearLayout type, so the layout element must be
    // a LinearLayout or a subclass of it.
    target.apply_identity_li = Utils.findRequiredViewAsType(source, R.id.apply_identity_li, "field 'apply_identity_li'", LinearLayout.class);
    // The image and text for the attachment status are separate views, and both are needed.
    target.iv_attachment_status = Utils.findRequiredViewAsType(source, R.id.iv_attachment_status, "field 'iv_attachment_status'", ImageView.class);
    target.tv_attachment_status = Utils.findRequiredViewAsType(source, R.id.tv_attachment_status, "field 'tv_attachment_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyApplyAttachmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind throw, not silently re-null the
    // fields.
    this.target = null;

    // The seventeen fields are nulled in the same order they were bound.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_commit = null;
    target.sl_reason = null;
    target.tv_reject_reason = null;
    target.tv_notice = null;
    target.tv_auction = null;
    target.tv_see_auction = null;
    target.rcv_img = null;
    target.ll_special_describe_view = null;
    target.tv_special_describe = null;
    target.tv_special_all = null;
    target.ll_attachment_list_view = null;
    target.rcv_attachment = null;
    target.apply_identity_li = null;
    target.iv_attachment_status = null;
    target.tv_attachment_status = null;
  }
}
