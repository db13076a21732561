/*
 * Plays one media file in a JzvdStd player, taking its location from the "path" intent extra, with
 * no presenter or view contract. The player gets the first chance at the back key, is paused on
 * pause and is released on destroy. The other lifecycle overrides add page and launch tracing.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class VideoAndAudioActivity extends BaseActivity {

    @BindView(R.id.file_stand)
    JzvdStd videoPlayerView;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    /**
     * Replaced in init by the intent extra; if the extra is missing, it becomes null before it
     * reaches setUp.
     */
    private String path = "";

    @Override
    public BasePresenter createPresenter() {
        // Both factory methods return null, as this screen uses neither a presenter nor a view
        // contract.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.videoandaudio_layout;
    }

    @Override
    public void init() {
        path = getIntent().getStringExtra("path");
        // The second argument is the player title, left empty.
        videoPlayerView.setUp(path, "");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player has used the key, for example to leave
        // full screen, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so any video still held is released as the screen goes
        // away.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        // Pauses the current playback after super.onPause(), inside the traced span.
        Jzvd.goOnPlayOnPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(VideoAndAudioActivity.this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(VideoAndAudioActivity.this, "page_onResume", false);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(VideoAndAudioActivity.this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(VideoAndAudioActivity.this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(VideoAndAudioActivity.this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }
}
