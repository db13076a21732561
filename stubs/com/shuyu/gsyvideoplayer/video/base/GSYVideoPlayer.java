// Stand-in for GSYVideoPlayer 8 (com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer): a video player view
// (the platform VideoView) with a title bar, a start/pause button, a bottom bar of time, progress and
// full-screen button, and a thin progress line while the controls are hidden; a tap shows or hides the
// controls, a sideways drag seeks; full screen is a second player of the same class laid over the
// activity's content, which hands the position back when it closes.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Locale;

public abstract class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
            CURRENT_STATE_PLAYING_BUFFERING_START = 3, CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6, CURRENT_STATE_ERROR = 7;
    private static final int FULLSCREEN_ID = View.generateViewId();

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    /**
     * mChangeVolume and mBrightness are never set in this stub, unlike the library's player, where
     * a vertical drag changes the volume or brightness and sets them.
     */
    protected boolean mChangePosition, mChangeVolume, mBrightness;
    protected GestureDetector gestureDetector;
    protected View mStartButton;
    protected ProgressBar mBottomProgressBar;
    protected SeekBar mProgressBar;
    protected TextView mTitleTextView, mCurrentTimeTextView, mTotalTimeTextView;
    protected ImageView mBackButton, mFullscreenButton;
    protected ViewGroup mTopContainer, mBottomContainer;

    private VideoView videoView;
    private TextView seekView;
    private String mUrl;
    private boolean isTouchWiget = true;
    private VideoAllCallBack mVideoAllCallBack;
    private boolean controlsShown = true;
    private float downX;
    private int seekTo = -1;
    private GSYVideoPlayer fullPlayer, parentPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            setTextAndProgress(0, false);
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) handler.postDelayed(this, 500);
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The subclass's own layout, laid over the player's controls (0 for none). */
    public abstract int getLayoutId();

    public int getEnlargeImageRes() {
        return android.R.drawable.ic_menu_zoom;
    }

    public int getShrinkImageRes() {
        return android.R.drawable.ic_menu_revert;
    }

    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton);
        mTitleTextView = text(context);
        top.addView(mTitleTextView);
        mTopContainer = top;
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        ImageView start = new ImageView(context);
        mStartButton = start;
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mCurrentTimeTextView = text(context);
        bottom.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTotalTimeTextView = text(context);
        bottom.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes());
        bottom.addView(mFullscreenButton);
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        seekView = text(context);
        seekView.setVisibility(GONE);
        addView(seekView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setStateAndUi(CURRENT_STATE_ERROR);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl);
                return true;
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) setStateAndUi(CURRENT_STATE_PLAYING);
                return false;
            }
        });
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    videoView.pause();
                    setStateAndUi(CURRENT_STATE_PAUSE);
                } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                    videoView.start();
                    setStateAndUi(CURRENT_STATE_PLAYING);
                } else {
                    startPlayLogic();
                }
            }
        });
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) clearFullscreen(); else startWindowFullscreen(getContext(), true, true);
            }
        });
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) clearFullscreen();
            }
        });
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isInPlayingState()) videoView.seekTo(videoView.getDuration() * seekBar.getProgress() / 100);
            }
        });
        gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition && mCurrentState != CURRENT_STATE_ERROR) onClickUiToggle(e);
                return super.onSingleTapConfirmed(e);
            }
        });
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private TextView text(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(16, 8, 16, 8);
        return tv;
    }

    /** Called by GSYVideoOptionBuilder.build. */
    public void setUp(String url, boolean isTouchWiget, VideoAllCallBack callBack) {
        this.mUrl = url;
        this.isTouchWiget = isTouchWiget;
        this.mVideoAllCallBack = callBack;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mUrl);
            return;
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        videoView.setVideoURI(Uri.parse(mUrl));
        videoView.start();
    }

    public boolean isInPlayingState() {
        return mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Stops the video and frees the player. */
    public void release() {
        handler.removeCallbacks(progressTask);
        videoView.stopPlayback();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The full-screen player opened from this one, or null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return fullPlayer;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
            case CURRENT_STATE_PLAYING:
                if (controlsShown) changeUiToPlayingShow(); else changeUiToPlayingClear();
                handler.removeCallbacks(progressTask);
                handler.post(progressTask);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (controlsShown) changeUiToPlayingShow(); else changeUiToPlayingBufferingClear();
                break;
            case CURRENT_STATE_PAUSE:
                if (controlsShown) changeUiToPauseShow(); else changeUiToPauseClear();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (controlsShown) changeUiToCompleteShow(); else changeUiToCompleteClear();
                break;
            default:
                changeUiToNormal();
                break;
        }
        updateStartImage();
    }

    /** A tap on the video: shows the controls if hidden, hides them if shown. */
    protected void onClickUiToggle(MotionEvent e) {
        // Controls stay as toggled in this stub, unlike the library's player, which hides shown
        // controls again after a few seconds of play.
        controlsShown = !controlsShown;
        setStateAndUi(mCurrentState);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    private void showWidgets(boolean bottom) {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, bottom ? VISIBLE : INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToNormal() {
        showWidgets(false);
    }

    protected void changeUiToPlayingShow() {
        showWidgets(true);
    }

    protected void changeUiToPauseShow() {
        showWidgets(true);
    }

    protected void changeUiToCompleteShow() {
        showWidgets(true);
    }

    protected void changeUiToPlayingClear() {
        hideAllWidget();
    }

    protected void changeUiToPauseClear() {
        hideAllWidget();
    }

    protected void changeUiToCompleteClear() {
        hideAllWidget();
    }

    protected void changeUiToPlayingBufferingClear() {
        hideAllWidget();
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /** Shows the played time, total time and progress (all zero while nothing plays). */
    protected void setTextAndProgress(int secProgress, boolean forceChange) {
        // secProgress is ignored in this stub, unlike the library's player, which shows it as the
        // buffered (secondary) progress on the seek bar.
        boolean playing = isInPlayingState();
        int position = playing ? videoView.getCurrentPosition() : 0;
        int duration = playing ? Math.max(0, videoView.getDuration()) : 0;
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        if (forceChange || !mChangePosition) {
            mProgressBar.setProgress(progress);
            mBottomProgressBar.setProgress(progress);
        }
        mCurrentTimeTextView.setText(time(position));
        mTotalTimeTextView.setText(time(duration));
    }

    private static String time(int ms) {
        int s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    protected void dismissProgressDialog() {
        setViewShowState(seekView, GONE);
    }

    /** This player changes no volume by gesture, so no volume dialog is ever up. */
    protected void dismissVolumeDialog() {
    }

    /** This player changes no brightness by gesture, so no brightness dialog is ever up. */
    protected void dismissBrightnessDialog() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) gestureDetector.onTouchEvent(event);
        // Only a sideways drag seeks in this stub, unlike the library's player, which also changes
        // volume or brightness on a vertical drag.
        if (!isTouchWiget || !isInPlayingState() || videoView.getDuration() <= 0) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!mChangePosition && Math.abs(dx) > 40) mChangePosition = true;
                if (mChangePosition) {
                    int duration = videoView.getDuration();
                    seekTo = Math.max(0, Math.min(duration, videoView.getCurrentPosition() + (int) (dx / getWidth() * duration)));
                    seekView.setText(time(seekTo) + "/" + time(duration));
                    setViewShowState(seekView, VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChangePosition && seekTo >= 0) videoView.seekTo(seekTo);
                mChangePosition = false;
                seekTo = -1;
                dismissProgressDialog();
                break;
            default:
                break;
        }
        return true;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    /** Opens a full-screen copy of this player over the activity, going on where this one is. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a (Context, Boolean) constructor", e);
        }
        // actionBar is ignored in this stub, unlike the library's startWindowFullscreen, which
        // also hides the support action bar when it is true.
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        full.setId(FULLSCREEN_ID);
        full.setUp(mUrl, isTouchWiget, mVideoAllCallBack);
        full.parentPlayer = this;
        fullPlayer = full;
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        full.takeOver(this);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl);
        return full;
    }

    /** Plays on from where the other player is, and stops that one. */
    private void takeOver(GSYVideoPlayer other) {
        int state = other.mCurrentState;
        int position = other.isInPlayingState() ? other.videoView.getCurrentPosition() : 0;
        other.handler.removeCallbacks(other.progressTask);
        other.videoView.stopPlayback();
        other.setStateAndUi(CURRENT_STATE_NORMAL);
        if (state == CURRENT_STATE_NORMAL || TextUtils.isEmpty(mUrl)) {
            setStateAndUi(state);
            return;
        }
        videoView.setVideoURI(Uri.parse(mUrl));
        videoView.seekTo(position);
        if (state == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            videoView.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Closes this full-screen player and hands the video back to the one it came from. */
    public void clearFullscreen() {
        if (parentPlayer == null || !(getParent() instanceof ViewGroup)) return;
        activity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        parentPlayer.fullPlayer = null;
        parentPlayer.resolveNormalVideoShow(this, (ViewGroup) getParent(), this);
    }

    /** Back from full screen: removes the full-screen player oldF from vp and plays on here. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) vp.removeView(oldF);
        if (gsyVideoPlayer != null) takeOver(gsyVideoPlayer);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl);
    }

    /** The full-screen player shown in this context's activity, or null. */
    public static GSYVideoPlayer findFullWindowPlayer(Context context) {
        Activity activity = activity(context);
        View view = activity == null ? null : activity.findViewById(FULLSCREEN_ID);
        return view instanceof GSYVideoPlayer ? (GSYVideoPlayer) view : null;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(progressTask);
        super.onDetachedFromWindow();
    }
}
