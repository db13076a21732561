/*
 * Extends the library's standard video player with its own control layouts: a landscape layout in
 * fullscreen and a normal layout otherwise. After init it replaces the inherited gesture detector,
 * so that a single tap toggles the controls only when no seek, volume or brightness drag is under
 * way. It also hides extra widgets in several UI states: the start button while playing or paused,
 * and the bottom progress bar in the clear states. An optional link-scroll flag keeps the parent
 * from stealing touches outside fullscreen, and the close button found in the inflated layout is
 * exposed to callers.
 */
package cn.org.alroria.auction.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.org.alroria.auction.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * 自定义布局继承，而不是GSYBaseVideoPlayer的布局
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {



    /**
     * Read on every onInterceptTouchEvent, so a change through setLinkScroll applies from the next
     * touch event.
     */
    private boolean isLinkScroll = false;

    /**
     * Stays null until init looks it up in the inflated layout, and stays null if that layout has
     * no btn_close.
     */
    ImageView btn_close;

    public  LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // The base class inflates this layout, so the fullscreen copy of the player gets the land
        // layout and the inline player gets the normal one.
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        }
        return R.layout.sample_video_normal;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Posting defers the assignment until after init returns, so it replaces any detector set
        // up during super.init.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // A tap only toggles the controls when no drag gesture is changing
                        // position, volume or brightness and the player is not in the error state;
                        // the tap is still passed to the base listener.
                        if (!mChangePosition && !mChangeVolume && !mBrightness
                                && mCurrentState != CURRENT_STATE_ERROR) {
                            onClickUiToggle(e);
                        }
                        return super.onSingleTapConfirmed(e);
                    }
                });
            }
        });

        // Must come after super.init, which inflates the layout chosen by getLayoutId.
        btn_close = (ImageView)(this.findViewById(R.id.btn_close));

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Outside fullscreen with link scroll on, the parent is told not to intercept the rest of
        // this touch gesture, so drags reach the player; the event still goes to the base handler.
        if (isLinkScroll) {
            if(!isIfCurrentIsFullscreen()){
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();

    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // The centre start button is hidden even when the controls are shown while playing.
        setViewShowState(mStartButton, GONE);

    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mStartButton, GONE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // Both completion states, shown and cleared, reset the progress display by calling
        // setTextAndProgress with 0.
        setTextAndProgress(0,true);
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setTextAndProgress(0,true);
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        // Each clear state also hides the thin bottom progress bar that the base class may leave
        // visible.
        setViewShowState(mBottomProgressBar, GONE);
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mBottomProgressBar, GONE);
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mBottomProgressBar, GONE);
    }

    @Override
    protected void updateStartImage() {
        // In fullscreen the icon is the pause selector only while playing; the error state and all
        // other states get the play selector. Outside fullscreen the base icon logic is used.
        if(mIfCurrentIsFullscreen){
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        }else{
            super.updateStartImage();
        }
    }

    /**
     * 回到普通模式时关闭进度、音量和亮度弹窗
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // The player passed in must be a LandLayoutVideo, or this cast throws ClassCastException;
        // its dialogs are closed before the base class restores the normal view.
        LandLayoutVideo gsyVideoPlayer1 = (LandLayoutVideo) gsyVideoPlayer;
        gsyVideoPlayer1.dismissProgressDialog();
        gsyVideoPlayer1.dismissVolumeDialog();
        gsyVideoPlayer1.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        setViewShowState(mBottomProgressBar,View.GONE);
    }


    /**
     * 是否与父布局联动
     * 联动时，非全屏下禁止父布局拦截触摸事件
     *
     */
    public void setLinkScroll(boolean linkScroll) {
        this.isLinkScroll = linkScroll;
    }

    @Override
    public int getEnlargeImageRes() {
        // Custom icons replace the base enlarge and shrink images on the fullscreen toggle.
        return R.drawable.custom_enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.custom_shrink;
    }


    public ImageView getCloseButton() {
        return btn_close;
    }

}
