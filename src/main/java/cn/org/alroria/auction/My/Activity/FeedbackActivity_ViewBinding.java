/*
 * Binds each of FeedbackActivity's twelve view fields to the view with the matching id, and clears
 * them again in unbind. Each lookup throws if the id is missing from the source view or if the
 * view is not of the expected class, and the error message names the field. The one-argument
 * constructor searches the window's decor view, so it needs the layout to be set first. unbind may
 * run once; a second call throws IllegalStateException.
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

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Delegates to the two-argument form with the decor view, so every lookup searches the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.feedback_etcall, "field 'et_call'", EditText.class);
    target.et_idea = Utils.findRequiredViewAsType(source, R.id.feedback_etidea, "field 'et_idea'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.feedback_tvnum, "field 'tv_num'", TextView.class);
    target.rcv_img = Utils.findRequiredViewAsType(source, R.id.feedback_rcvimg, "field 'rcv_img'", RecyclerView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.feedback_tvgo, "field 'tv_go'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.feedback_ivvideo, "field 'iv_video'", ImageView.class);
    target.iv_aplay = Utils.findRequiredViewAsType(source, R.id.feedback_ivaplay, "field 'iv_aplay'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.feedback_ivdel, "field 'iv_del'", ImageView.class);
    target.li_call = Utils.findRequiredViewAsType(source, R.id.feedback_licall, "field 'li_call'", LinearLayout.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.feedback_tvcall, "field 'tv_call'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // cleared.
    target.tv_title = null;
    target.iv_back = null;
    target.et_call = null;
    target.et_idea = null;
    target.tv_num = null;
    target.rcv_img = null;
    target.tv_go = null;
    target.iv_video = null;
    target.iv_aplay = null;
    target.iv_del = null;
    target.li_call = null;
    target.tv_call = null;
  }
}
