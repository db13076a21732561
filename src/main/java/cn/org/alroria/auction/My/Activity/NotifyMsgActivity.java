/*
 * Settings screen for message notifications. It shows whether system notifications are on and
 * opens the system settings page to change them. It also keeps two on/off switches, voice and
 * vibration, whose state is read from and written to SpManager. init wires the clicks and paints
 * both switch icons from the stored values, and onResume repaints the system-notification label.
 * Each lifecycle override surrounds its super call with LaunchManager and PageManger trace calls
 * tagged with that callback's name.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NotificationsUtils;
import cn.org.alroria.auction.Utils.SpManager;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class NotifyMsgActivity extends BaseActivity {
    /**
     * The bound fields are package-visible, not private, because NotifyMsgActivity_ViewBinding
     * assigns them directly by name.
     */
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.fl_notification)
    View fl_notification;
    @BindView(R.id.tv_notify)
    TextView tv_notify;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_vibrator)
    ImageView iv_vibrator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_msg;
    }


    @Override
    public void init() {
        tv_title.setText("消息通知");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The icons are set from the stored flags before any click, so the screen opens showing
        // the persisted state rather than the layout default.
        if (SpManager.getVoice()) {
            iv_voice.setImageResource(R.drawable.img_media_open);
        } else {
            iv_voice.setImageResource(R.drawable.img_media_close);
        }
        if (SpManager.getVibrator()) {
            iv_vibrator.setImageResource(R.drawable.img_media_open);
        } else {
            iv_vibrator.setImageResource(R.drawable.img_media_close);
        }
        // Tapping the row hands off to the system notification settings, and the result is read
        // back in onResume when the user returns.
        fl_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationsUtils.openNotificationSetting(NotifyMsgActivity.this);
            }
        });

        iv_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is chosen from the value before the flip, so it shows the new state.
                // Example: if getVoice() is true, the icon becomes img_media_close and
                // setVoice(false) is stored.
                if (SpManager.getVoice()) {
                    iv_voice.setImageResource(R.drawable.img_media_close);
                } else {
                    iv_voice.setImageResource(R.drawable.img_media_open);
                }
                // The stored value is re-read here and negated, which keeps SpManager the single
                // source of the switch state.
                SpManager.setVoice(!SpManager.getVoice());
            }
        });
        iv_vibrator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flip as the voice switch. If getVibrator() is false, the icon turns to
                // img_media_open and true is stored.
                if (SpManager.getVibrator()) {
                    iv_vibrator.setImageResource(R.drawable.img_media_close);
                } else {
                    iv_vibrator.setImageResource(R.drawable.img_media_open);
                }
                SpManager.setVibrator(!SpManager.getVibrator());
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(NotifyMsgActivity.this, "onResume", true);
        super .onResume();
        // This check runs on every resume, so the label is refreshed after the user comes back
        // from the system settings page opened by fl_notification. Enabled shows "已开启" in grey
        // (color_8c919d); disabled shows "去开启" in blue (color_419bfc).
        if (NotificationsUtils.isNotificationEnabled()) {
            tv_notify.setText("已开启");
            tv_notify.setTextColor(getResources().getColor(R.color.color_8c919d));
        } else {
            tv_notify.setText("去开启");
            tv_notify.setTextColor(getResources().getColor(R.color.color_419bfc));
        }
        LaunchManager.onTracePage(NotifyMsgActivity.this,"page_onResume",false);
        PageManger.onTracePageEnd(NotifyMsgActivity.this, "onResume", true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch trace comes before the PageManger begin/end pair, which brackets only
        // super.onCreate, where the base class sets up the layout.
        LaunchManager.onTracePage(NotifyMsgActivity.this,"page_onCreate",true);
        PageManger.onTracePageBegin(NotifyMsgActivity.this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(NotifyMsgActivity.this, "onCreate", true);

    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(NotifyMsgActivity.this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(NotifyMsgActivity.this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(NotifyMsgActivity.this,"page_onReStart",true);
        super.onRestart();

    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(NotifyMsgActivity.this,"page_onStart",true);
        PageManger.onTracePageBegin(NotifyMsgActivity.this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(NotifyMsgActivity.this, "onStart", true);

    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(NotifyMsgActivity.this,"page_onStop",true);
        super.onStop();

    }
}
