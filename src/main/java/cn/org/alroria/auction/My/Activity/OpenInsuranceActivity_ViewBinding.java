/*
 * Butter Knife binder for OpenInsuranceActivity. It looks up 23 views by id under a root view and
 * assigns them straight into the activity's fields, then nulls those same fields in unbind. The
 * fields bound here and the fields cleared in unbind are the same list and must be kept in step
 * when the layout changes.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class OpenInsuranceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bindings are live. A null value marks that unbind has already
   * run.
   */
  private OpenInsuranceActivity target;

  /**
   * The decor view covers the whole window, so every id in the activity's layout can be found from
   * it.
   */
  @UiThread
  public OpenInsuranceActivity_ViewBinding(OpenInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes Butter Knife throw,
   * and the quoted field name ends up in the error message.
   */
  @UiThread
  public OpenInsuranceActivity_ViewBinding(OpenInsuranceActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_yz = Utils.findRequiredViewAsType(source, R.id.openin_ivyz, "field 'iv_yz'", ImageView.class);
    target.iv_rm = Utils.findRequiredViewAsType(source, R.id.openin_ivrm, "field 'iv_rm'", ImageView.class);
    target.iv_bm = Utils.findRequiredViewAsType(source, R.id.openin_ivbm, "field 'iv_bm'", ImageView.class);
    // The openin_cw, openin_zx and openin_qt ids each bind one RecyclerView plus an "add" and an
    // "sc" TextView, giving three parallel groups of the same shape.
    target.cwrcv = Utils.findRequiredViewAsType(source, R.id.openin_cwrcv, "field 'cwrcv'", RecyclerView.class);
    target.tv_cwsc = Utils.findRequiredViewAsType(source, R.id.openin_cwtvsc, "field 'tv_cwsc'", TextView.class);
    target.tv_cwadd = Utils.findRequiredViewAsType(source, R.id.openin_cwtvadd, "field 'tv_cwadd'", TextView.class);
    target.tv_qylx = Utils.findRequiredViewAsType(source, R.id.openin_tvqylx, "field 'tv_qylx'", TextView.class);
    target.zxrcv = Utils.findRequiredViewAsType(source, R.id.openin_zxrcv, "field 'zxrcv'", RecyclerView.class);
    target.tv_zxadd = Utils.findRequiredViewAsType(source, R.id.openin_zxtvadd, "field 'tv_zxadd'", TextView.class);
    target.tv_zxsc = Utils.findRequiredViewAsType(source, R.id.openin_zxtvsc, "field 'tv_zxsc'", TextView.class);
    target.qtrcv = Utils.findRequiredViewAsType(source, R.id.openin_qtrcv, "field 'qtrcv'", RecyclerView.class);
    target.tv_qtadd = Utils.findRequiredViewAsType(source, R.id.openin_qttvadd, "field 'tv_qtadd'", TextView.class);
    target.tv_qtsc = Utils.findRequiredViewAsType(source, R.id.openin_qttvsc, "field 'tv_qtsc'", TextView.class);
    // The three EditTexts for linkname, linkcall and bzsm are bound as EditText, so the activity
    // can read their text without casting.
    target.et_linkname = Utils.findRequiredViewAsType(source, R.id.openin_etlinkname, "field 'et_linkname'", EditText.class);
    target.et_linkcall = Utils.findRequiredViewAsType(source, R.id.openin_etlinkcall, "field 'et_linkcall'", EditText.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.open_tvtj, "field 'tv_tj'", TextView.class);
    target.li_sm = Utils.findRequiredViewAsType(source, R.id.openin_lism, "field 'li_sm'", LinearLayout.class);
    target.et_sm = Utils.findRequiredViewAsType(source, R.id.openin_etbzsm, "field 'et_sm'", EditText.class);
    target.tv_yz = Utils.findRequiredViewAsType(source, R.id.openin_tvyz, "field 'tv_yz'", TextView.class);
    target.tv_bm = Utils.findRequiredViewAsType(source, R.id.openin_tvsfzbm, "field 'tv_bm'", TextView.class);
    target.tv_rm = Utils.findRequiredViewAsType(source, R.id.openin_tvsfzrm, "field 'tv_rm'", TextView.class);
  }

  /**
   * Nulling every field drops the references to views of a destroyed layout. Calling this twice
   * throws, because the target was already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_yz = null;
    target.iv_rm = null;
    target.iv_bm = null;
    target.cwrcv = null;
    target.tv_cwsc = null;
    target.tv_cwadd = null;
    target.tv_qylx = null;
    target.zxrcv = null;
    target.tv_zxadd = null;
    target.tv_zxsc = null;
    target.qtrcv = null;
    target.tv_qtadd = null;
    target.tv_qtsc = null;
    target.et_linkname = null;
    target.et_linkcall = null;
    target.tv_tj = null;
    target.li_sm = null;
    target.et_sm = null;
    target.tv_yz = null;
    target.tv_bm = null;
    target.tv_rm = null;
  }
}
