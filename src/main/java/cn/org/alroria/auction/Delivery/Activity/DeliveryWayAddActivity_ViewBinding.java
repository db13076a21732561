/*
 * Binds the fields of a DeliveryWayAddActivity to the views in its layout, and later releases
 * them. One of the two constructors must run first: it looks up every view by resource id, casts
 * it to the declared widget type and stores it in the matching activity field. Calling unbind()
 * afterwards sets all of those same fields back to null and detaches this binder from the
 * activity. The binder and the activity share only those view fields and the target reference, and
 * each field is assigned in the constructor and cleared in unbind() in the same order.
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
 * Implements ButterKnife's Unbinder so its owner can release all the view references with a single
 * unbind() call when the activity's views are no longer needed.
 */
public class DeliveryWayAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it stays non-null from construction until the first
   * unbind(), and that null check is what stops a second unbind.
   */
  private DeliveryWayAddActivity target;

  /**
   * Convenience entry for an activity whose content view is already set: lookups start at the
   * window's decor view, so the ids are searched through the whole view tree of the window.
   */
  @UiThread
  public DeliveryWayAddActivity_ViewBinding(DeliveryWayAddActivity target) {
    // getWindow() and getDecorView() must be callable here, so this constructor has to run after
    // the activity has a window, typically right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so the same lookups can run against any inflated hierarchy rather
   * than the window.
   */
  @UiThread
  public DeliveryWayAddActivity_ViewBinding(DeliveryWayAddActivity target, View source) {
    // The target is stored before any lookup, so if a lookup throws partway through, the earlier
    // fields stay assigned and this binder is not handed back to the caller.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, and the quoted "field '...'" text names the field in that error, so a
    // missing or mistyped view fails at bind time instead of as a later null or cast error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    // The next three text views sit at the top level of the screen, outside the seven section
    // containers bound just below.
    target.tv_dsr = Utils.findRequiredViewAsType(source, R.id.deliverway_add_tvdsr, "field 'tv_dsr'", TextView.class);
    target.tv_fs = Utils.findRequiredViewAsType(source, R.id.deliverway_add_tvfs, "field 'tv_fs'", TextView.class);
    target.tv_addyes = Utils.findRequiredViewAsType(source, R.id.deliverway_add_tvyes, "field 'tv_addyes'", TextView.class);
    // Seven LinearLayout containers follow, one per section, and the later groups of fields share
    // their prefixes (iphone, note, window, mail, notary, entrust, notice). Each container is a
    // LinearLayout, so any code that treats them as such can rely on that type.
    target.li_iphone = Utils.findRequiredViewAsType(source, R.id.deliverway_add_liiphone, "field 'li_iphone'", LinearLayout.class);
    target.li_note = Utils.findRequiredViewAsType(source, R.id.deliverway_add_linote, "field 'li_note'", LinearLayout.class);
    target.li_window = Utils.findRequiredViewAsType(source, R.id.deliverway_add_liwindow, "field 'li_window'", LinearLayout.class);
    target.li_mail = Utils.findRequiredViewAsType(source, R.id.deliverway_add_limail, "field 'li_mail'", LinearLayout.class);
    target.li_notary = Utils.findRequiredViewAsType(source, R.id.deliverway_add_linotary, "field 'li_notary'", LinearLayout.class);
    target.li_entrust = Utils.findRequiredViewAsType(source, R.id.deliverway_add_lientrust, "field 'li_entrust'", LinearLayout.class);
    target.li_notice = Utils.findRequiredViewAsType(source, R.id.deliverway_add_linotice, "field 'li_notice'", LinearLayout.class);
    // Fields for the addiphone section; EditText fields take user input while TextView fields only
    // display text, so code reading a value must use the type declared here.
    target.et_addiphone_call = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_etcall, "field 'et_addiphone_call'", EditText.class);
    target.tv_addiphone_result = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_tvresult, "field 'tv_addiphone_result'", TextView.class);
    target.tv_addiphone_time = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_tvtime, "field 'tv_addiphone_time'", TextView.class);
    target.tv_addiphone_wj = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_tvwj, "field 'tv_addiphone_wj'", TextView.class);
    target.tc_addiphone_sc = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_tvsc, "field 'tc_addiphone_sc'", TextView.class);
    target.tv_addiphone_type = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_tvtype, "field 'tv_addiphone_type'", TextView.class);
    target.et_addiphone_bz = Utils.findRequiredViewAsType(source, R.id.deliverway_addiphone_etbz, "field 'et_addiphone_bz'", EditText.class);
    // Fields for the note section. tv_note_bz is bound as a TextView, so only TextView members are
    // available through this field.
    target.tv_note_qd = Utils.findRequiredViewAsType(source, R.id.deliverway_etnote_tvqd, "field 'tv_note_qd'", TextView.class);
    target.tv_note_calltitle = Utils.findRequiredViewAsType(source, R.id.deliverway_etnote_calltitle, "field 'tv_note_calltitle'", TextView.class);
    target.et_note_call = Utils.findRequiredViewAsType(source, R.id.deliverway_etnote_etcall, "field 'et_note_call'", EditText.class);
    target.tv_note_time = Utils.findRequiredViewAsType(source, R.id.deliverway_etnote_tvtiem, "field 'tv_note_time'", TextView.class);
    target.tv_note_stasut = Utils.findRequiredViewAsType(source, R.id.deliverway_etnote_tvtype, "field 'tv_note_stasut'", TextView.class);
    target.tv_note_bz = Utils.findRequiredViewAsType(source, R.id.deliverway_etnote_etbz, "field 'tv_note_bz'", TextView.class);
    // Fields for the window section, read from the addwindow ids.
    target.et_window_courtname = Utils.findRequiredViewAsType(source, R.id.deliverway_addwindow_etcourt, "field 'et_window_courtname'", EditText.class);
    target.et_window_call = Utils.findRequiredViewAsType(source, R.id.deliverway_addwindow_etcall, "field 'et_window_call'", EditText.class);
    target.tv_window_time = Utils.findRequiredViewAsType(source, R.id.deliverway_addwindow_tvtime, "field 'tv_window_time'", TextView.class);
    target.tv_window_status = Utils.findRequiredViewAsType(source, R.id.deliverway_addwindow_tvtype, "field 'tv_window_status'", TextView.class);
    target.et_window_bz = Utils.findRequiredViewAsType(source, R.id.deliverway_addwindow_etbz, "field 'et_window_bz'", EditText.class);
    // Fields for the mail section; the sj- and go- prefixed fields are kept as separate EditTexts,
    // and each pair has its own id.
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
    // Fields for the notary section.
    target.et_notary_jg = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_etjg, "field 'et_notary_jg'", EditText.class);
    target.et_notary_name = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_etname, "field 'et_notary_name'", EditText.class);
    target.et_notary_call = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_etcall, "field 'et_notary_call'", EditText.class);
    target.tv_notary_time = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_tvtime, "field 'tv_notary_time'", TextView.class);
    target.tv_notary_status = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_tvtype, "field 'tv_notary_status'", TextView.class);
    target.et_notary_bz = Utils.findRequiredViewAsType(source, R.id.deliverway_notary_etbz, "field 'et_notary_bz'", EditText.class);
    // Fields for the entrust section. Field names and id suffixes differ here (et_entrust_wtcall
    // uses the etstcall id and et_entrust_wtaddress uses etmailadress), so search by the id, not
    // the field name, when tracing a view.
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
    // Fields for the notice section; this is the last lookup, so reaching the end of this
    // constructor means every required view was found.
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
    // The reference is copied into a local so the field can be cleared first while the local is
    // still used to null the activity's fields.
    DeliveryWayAddActivity target = this.target;
    // A second call finds target already null and throws, so unbind can succeed only once per
    // binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that even if a later assignment failed, this binder
    // would no longer refer to the activity.
    this.target = null;

    // Each field set in the constructor is nulled in the same order, so the activity no longer
    // refers to its views after unbinding; any code that reads these fields afterwards must expect
    // null.
    target.tv_title = null;
    target.iv_back = null;
    target.tv_dsr = null;
    target.tv_fs = null;
    target.tv_addyes = null;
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
    target.tc_addiphone_sc = null;
    target.tv_addiphone_type = null;
    target.et_addiphone_bz = null;
    target.tv_note_qd = null;
    target.tv_note_calltitle = null;
    target.et_note_call = null;
    target.tv_note_time = null;
    target.tv_note_stasut = null;
    target.tv_note_bz = null;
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
    target.et_notice_name = null;
    target.tv_notice_kdtime = null;
    target.et_notice_link = null;
    target.tv_notice_go = null;
    target.tv_notice_fbtime = null;
    target.tv_notice_status = null;
    // This is the last field cleared, matching the last lookup in the constructor. A field added
    // to the constructor needs a matching line here, or its view reference will outlive unbind.
    target.et_notice_bz = null;
  }
}
