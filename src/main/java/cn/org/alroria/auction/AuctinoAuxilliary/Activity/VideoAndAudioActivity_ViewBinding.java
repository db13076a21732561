/*
 * Binds VideoAndAudioActivity's player and back-button fields to views found by id, and nulls them
 * in unbind. Each lookup throws if the id is missing or the view is of another type.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;
import cn.org.alroria.auction.R;

public class VideoAndAudioActivity_ViewBinding implements Unbinder {
  private VideoAndAudioActivity target;

  @UiThread
  public VideoAndAudioActivity_ViewBinding(VideoAndAudioActivity target) {
    // With no source given, the search root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoAndAudioActivity_ViewBinding(VideoAndAudioActivity target, View source) {
    this.target = target;

    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.file_stand, "field 'videoPlayerView'", JzvdStd.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAndAudioActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayerView = null;
    target.iv_back = null;
  }
}
