/*
 * Looks up the search box, file list, back icon and title of PfAudioFileSelectActivity by id and
 * assigns them to its fields, then sets them to null on unbind. A lookup throws at bind time if
 * its view is missing or has the wrong type.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class PfAudioFileSelectActivity_ViewBinding implements Unbinder {
  private PfAudioFileSelectActivity target;

  @UiThread
  public PfAudioFileSelectActivity_ViewBinding(PfAudioFileSelectActivity target) {
    // Searches from the decor view, so this constructor must run after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfAudioFileSelectActivity_ViewBinding(PfAudioFileSelectActivity target, View source) {
    this.target = target;

    target.et_name = Utils.findRequiredViewAsType(source, R.id.pf_file_et, "field 'et_name'", EditText.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_file_rcv, "field 'rcv'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfAudioFileSelectActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.rcv = null;
    target.iv_back = null;
    target.tv_title = null;
  }
}
