/*
 * Binds an edit-delivery-way activity's view fields to the views in its layout and later clears
 * them, implementing ButterKnife's Unbinder. A constructor looks up each view by resource id under
 * a root view, casts it to the field's declared widget type and stores it on the activity. The
 * instance keeps the activity as its only state, and unbind() uses and clears that reference.
 * Binding must happen once, after the layout exists and on the UI thread; unbind() may be called
 * only once afterwards.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * The widget fields live on the activity, not here, so the activity can read them directly. This
 * class only fills them and resets them.
 */
public class EditDeliveryWayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). unbind() uses null here to detect that
   * bindings were already cleared.
   */
  private EditDeliveryWayActivity target;

  /**
   * Convenience entry point for an activity: it searches the whole window hierarchy under the
   * decor view. The activity's content view must already be set, otherwise the required lookups
   * below fail.
   */
  @UiThread
  public EditDeliveryWayActivity_ViewBinding(EditDeliveryWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding against any root view, such as a test layout or a custom container.
   * The target is stored first, so a later unbind() can clear whatever was assigned. If a lookup
   * throws partway through, the fields assigned before it stay set on the activity.
   */
  @UiThread
  public EditDeliveryWayActivity_ViewBinding(EditDeliveryWayActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the result to the
    // given class. It fails with an exception if the view is absent or of another type. The quoted
    // string only names the field in that error message, so keep it in step if a field is renamed.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    // These five header and shared views are looked up first. Their ids carry layout prefixes
    // different from the section fields below.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_dsr = Utils.findRequiredViewAsType(source, R.id.edit_deliverway_add_tvdsr, "field 'tv_dsr'", TextView.class);
    target.tv_fs = Utils.findRequiredViewAsType(source, R.id.edit_deliveryway_tvtitle, "field 'tv_fs'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.edit_deliveryway_tvyes, "field 'tv_yes'", TextView.class);

    // The seven li_ containers are bound as LinearLayout. Their names match the prefixes of the
    // field groups that follow, so each container is paired with one block of inputs.
    target.li_iphone = Utils.findRequiredViewAsType(source, R.id.edit_deliveryway_liiphone, "field 'li_iphone'", LinearLayout.class);
    target.li_note = Utils.findRequiredViewAsType(source, R.id.edit_deliveryway_linote, "field 'li_note'", LinearLayout.class);
    target.li_window = Utils.findRequiredViewAsType(source, R.id.edit_deliverway_liwindow, "field 'li_window'", LinearLayout.class);
    target.li_mail = Utils.findRequiredViewAsType(source, R.id.edit_deliverway_limail, "field 'li_mail'", LinearLayout.class);
    target.li_notary = Utils.findRequiredViewAsType(source, R.id.edit_deliverway_linotary, "field 'li_notary'", LinearLayout.class);
    target.li_entrust = Utils.findRequiredViewAsType(source, R.id.edit_deliverway_lientrust, "field 'li_entrust'", LinearLayout.class);
    target.li_notice = Utils.findRequiredViewAsType(source, R.id.edit_deliverway_linotice, "field 'li_notice'", LinearLayout.class);
    // From here on, fields come in blocks by prefix: addiphone, note, window, mail, notary,
    // entrust, notice. et_ fields are EditText, while most tv_ fields are TextView. To move a
    // field, change both its id and its type in the same call.
    target.et_addiphone_call = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_etcall, "field 'et_addiphone_call'", EditText.class);
    target.tv_addiphone_result = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_tvresult, "field 'tv_addiphone_result'", TextView.class);
    target.tv_addiphone_time = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_tvtime, "field 'tv_addiphone_time'", TextView.class);
    target.tv_addiphone_wj = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_tvwj, "field 'tv_addiphone_wj'", TextView.class);
    target.tv_addiphone_sc = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_tvsc, "field 'tv_addiphone_sc'", TextView.class);
    target.tv_addiphone_type = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_tvtype, "field 'tv_addiphone_type'", TextView.class);
    target.et_addiphone_bz = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_etbz, "field 'et_addiphone_bz'", EditText.class);
    // The note block also binds its two inner LinearLayouts, li_note_wx and li_note_tx, below.
    // Code that toggles the visibility of those sub-rows depends on them being non-null.
    target.tv_note_qd = Utils.findRequiredViewAsType(source, R.id.deliverway_addnote_tvqd, "field 'tv_note_qd'", TextView.class);
    target.tv_note_calltitle = Utils.findRequiredViewAsType(source, R.id.deliverway_addnote_etcalltitle, "field 'tv_note_calltitle'", TextView.class);
    target.et_note_call = Utils.findRequiredViewAsType(source, R.id.deliverway_addnote_etcall, "field 'et_note_call'", EditText.class);
    target.tv_note_time = Utils.findRequiredViewAsType(source, R.id.deliverway_addnote_tvtime, "field 'tv_note_time'", TextView.class);
    target.tv_note_wxtime = Utils.findRequiredViewAsType(source, R.id.deliverway_addnote_tvwxtiem, "field 'tv_note_wxtime'", TextView.class);
    target.tv_note_stasut = Utils.findRequiredViewAsType(source, R.id.deliverway_addnote_tvtype, "field 'tv_note_stasut'", TextView.class);
    target.et_note_bz = Utils.findRequiredViewAsType(source, R.id.deliverway_addnote_etbz, "field 'et_note_bz'", EditText.class);
    target.li_note_wx = Utils.findRequiredViewAsType(source, R.id.deliverway_addnote_liwxtiem, "field 'li_note_wx'", LinearLayout.class);
    target.li_note_tx = Utils.findRequiredViewAsType(source, R.id.deliverway_addnote_lidxtime, "field 'li_note_tx'", LinearLayout.class);
    // Window block: five views, ending with its et_window_bz EditText.
    target.et_window_courtname = Utils.findRequiredViewAsType(source, R.id.deliverway_addwindow_etcourt, "field 'et_window_courtname'", EditText.class);
    target.et_window_call = Utils.findRequiredViewAsType(source, R.id.deliverway_addwindow_etcall, "field 'et_window_call'", EditText.class);
    target.tv_window_time = Utils.findRequiredViewAsType(source, R.id.deliverway_addwindow_tvtime, "field 'tv_window_time'", TextView.class);
    target.tv_window_status = Utils.findRequiredViewAsType(source, R.id.deliverway_addwindow_tvtype, "field 'tv_window_status'", TextView.class);
    target.et_window_bz = Utils.findRequiredViewAsType(source, R.id.deliverway_addwindow_etbz, "field 'et_window_bz'", EditText.class);
    // The mail block is the largest, with ten views. Its EditTexts come in sj and go pairs, plus a
    // number field and a time TextView.
    target.et_mail_sjaddress = Utils.findRequiredViewAsType(source, R.id.deliverway_mail_etaddress, "field 'et_mail_sjaddress'", EditText.class);
    target.et_mail_sjname = Utils.findRequiredViewAsType(source, R.id.deliverway_mail_etname, "field 'et_mail_sjname'", EditText.class);
    target.et_mail_sjcall = Utils.findRequiredViewAsType(source, R.id.deliverway_mail_etcall, "field 'et_mail_sjcall'", EditText.class);
    target.et_mail_sjdw = Utils.findRequiredViewAsType(source, R.id.deliverway_mail_etdw, "field 'et_mail_sjdw'", EditText.class);
    target.et_mail_goname = Utils.findRequiredViewAsType(source, R.id.deliverway_mail_etgoname, "field 'et_mail_goname'", EditText.class);
    target.et_mail_gocall = Utils.findRequiredViewAsType(source, R.id.deliverway_mail_etgocall, "field 'et_mail_gocall'", EditText.class);
    target.tv_mail_time = Utils.findRequiredViewAsType(source, R.id.deliverway_mail_tvtiem, "field 'tv_mail_time'", TextView.class);
    target.et_mail_num = Utils.findRequiredViewAsType(source, R.id.deliverway_mail_etnum, "field 'et_mail_num'", EditText.class);
    target.tv_mail_status = Utils.findRequiredViewAsType(source, R.id.deliverway_mail_tvtype, "field 'tv_mail_status'", TextView.class);
    target.et_mail_bz = Utils.findRequiredViewAsType(source, R.id.deliverway_mail_etbz, "field 'et_mail_bz'", EditText.class);
    // Notary block: three EditTexts, then time and status TextViews, then et_notary_bz.
    target.et_notary_jg = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_etjg, "field 'et_notary_jg'", EditText.class);
    target.et_notary_name = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_etname, "field 'et_notary_name'", EditText.class);
    target.et_notary_call = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_etcall, "field 'et_notary_call'", EditText.class);
    target.tv_notary_time = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_tvtime, "field 'tv_notary_time'", TextView.class);
    target.tv_notary_status = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_tvtype, "field 'tv_notary_status'", TextView.class);
    target.et_notary_bz = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_etbz, "field 'et_notary_bz'", EditText.class);
    // In the entrust block, et_entrust_wtcall is bound to an id ending in etstcall, and
    // et_entrust_wtaddress to one ending in etmailadress. The field and id names differ here, so
    // search by id rather than by field name when editing the layout.
    target.et_entrust_wtname = Utils.findRequiredViewAsType(source, R.id.deliverway_entrust_etwtname, "field 'et_entrust_wtname'", EditText.class);
    target.et_entrust_wtcall = Utils.findRequiredViewAsType(source, R.id.deliverway_entrust_etstcall, "field 'et_entrust_wtcall'", EditText.class);
    target.et_entrust_wtaddress = Utils.findRequiredViewAsType(source, R.id.deliverway_entrust_etmailadress, "field 'et_entrust_wtaddress'", EditText.class);
    target.et_entrust_goname = Utils.findRequiredViewAsType(source, R.id.deliverway_entrust_etgoname, "field 'et_entrust_goname'", EditText.class);
    target.et_entrust_gocall = Utils.findRequiredViewAsType(source, R.id.deliverway_entrust_etgocall, "field 'et_entrust_gocall'", EditText.class);
    target.et_entrust_num = Utils.findRequiredViewAsType(source, R.id.deliverway_entrust_etnum, "field 'et_entrust_num'", EditText.class);
    target.tv_entrust_status = Utils.findRequiredViewAsType(source, R.id.deliverway_entrust_tvtype, "field 'tv_entrust_status'", TextView.class);
    target.et_entrust_bz = Utils.findRequiredViewAsType(source, R.id.deliverway_entrust_etbz, "field 'et_entrust_bz'", EditText.class);
    target.tv_entrust_wjname = Utils.findRequiredViewAsType(source, R.id.deliverway_entrust_tvwj, "field 'tv_entrust_wjname'", TextView.class);
    target.tv_entrust_sc = Utils.findRequiredViewAsType(source, R.id.deliverway_entrust_tvsc, "field 'tv_entrust_sc'", TextView.class);
    // Notice block, bound last. It mixes EditTexts for name, link and bz with TextViews for the kd
    // and fb times, go and status.
    target.et_notice_name = Utils.findRequiredViewAsType(source, R.id.deliverway_notice_etname, "field 'et_notice_name'", EditText.class);
    target.tv_notice_kdtime = Utils.findRequiredViewAsType(source, R.id.deliverway_notice_tvkdtime, "field 'tv_notice_kdtime'", TextView.class);
    target.et_notice_link = Utils.findRequiredViewAsType(source, R.id.deliverway_notice_etlink, "field 'et_notice_link'", EditText.class);
    target.tv_notice_go = Utils.findRequiredViewAsType(source, R.id.deliverway_notice_tvgo, "field 'tv_notice_go'", TextView.class);
    target.tv_notice_fbtime = Utils.findRequiredViewAsType(source, R.id.deliverway_notice_tvfbtime, "field 'tv_notice_fbtime'", TextView.class);
    target.tv_notice_status = Utils.findRequiredViewAsType(source, R.id.deliverway_notice_tvtype, "field 'tv_notice_status'", TextView.class);
    target.et_notice_bz = Utils.findRequiredViewAsType(source, R.id.deliverway_notice_etbz, "field 'et_notice_bz'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the resets below can
    // still reach the activity.
    EditDeliveryWayActivity target = this.target;
    // A second call finds null here and throws an IllegalStateException instead of silently doing
    // nothing. Callers must therefore track whether they already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are reset, so the binding stops holding the activity
    // even while the resets below are still running.
    this.target = null;

    // After this point, any code in the activity that touches these fields gets null. Event
    // handlers that can run after unbind() must check for it.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_dsr = null;
    target.tv_fs = null;
    target.tv_yes = null;
    // The section containers are reset along with their contents. If a field is added to the
    // constructor, add a matching reset here, or the activity keeps that view.
    target.li_iphone = null;
    target.li_note = null;
    target.li_window = null;
    target.li_mail = null;
    target.li_notary = null;
    target.li_entrust = null;
    target.li_notice = null;
    target.et_addiphone_call = null;
    target.tv_addiphone_result = null;
    target.tv_addiphone_time = null;
    target.tv_addiphone_wj = null;
    target.tv_addiphone_sc = null;
    target.tv_addiphone_type = null;
    target.et_addiphone_bz = null;
    target.tv_note_qd = null;
    target.tv_note_calltitle = null;
    target.et_note_call = null;
    target.tv_note_time = null;
    target.tv_note_wxtime = null;
    target.tv_note_stasut = null;
    target.et_note_bz = null;
    target.li_note_wx = null;
    target.li_note_tx = null;
    target.et_window_courtname = null;
    target.et_window_call = null;
    target.tv_window_time = null;
    target.tv_window_status = null;
    target.et_window_bz = null;
    target.et_mail_sjaddress = null;
    target.et_mail_sjname = null;
    target.et_mail_sjcall = null;
    target.et_mail_sjdw = null;
    target.et_mail_goname = null;
    target.et_mail_gocall = null;
    target.tv_mail_time = null;
    target.et_mail_num = null;
    target.tv_mail_status = null;
    target.et_mail_bz = null;
    target.et_notary_jg = null;
    target.et_notary_name = null;
    target.et_notary_call = null;
    target.tv_notary_time = null;
    target.tv_notary_status = null;
    target.et_notary_bz = null;
    target.et_entrust_wtname = null;
    target.et_entrust_wtcall = null;
    target.et_entrust_wtaddress = null;
    target.et_entrust_goname = null;
    target.et_entrust_gocall = null;
    target.et_entrust_num = null;
    target.tv_entrust_status = null;
    target.et_entrust_bz = null;
    target.tv_entrust_wjname = null;
    target.tv_entrust_sc = null;
    // The notice block is reset last, matching the binding order, which makes it easy to check the
    // two lists against each other.
    target.et_notice_name = null;
    target.tv_notice_kdtime = null;
    target.et_notice_link = null;
    target.tv_notice_go = null;
    target.tv_notice_fbtime = null;
    target.tv_notice_status = null;
    target.et_notice_bz = null;
  }
}
