/*
 * Shows a static notice screen whose content comes from the layout. init only sets the header
 * title and makes the back icon close the activity. It relies on tv_title and iv_back having been
 * filled by ActionNoticeActivity_ViewBinding before it runs. Each lifecycle override wraps the
 * platform callback with page-trace calls from two SDKs, LaunchManager and PageManger.
 */
package cn.org.alroria.auction.Home.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class ActionNoticeActivity extends BaseActivity {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    /**
     * Returns null, so this screen supplies no view object.
     */
    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * Likewise returns no presenter; nothing in this class loads data.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.actionnotice_layout;
    }

    @Override
    public void init() {
        // The title text is set in code on the shared header, so the layout's header text is
        // replaced here.
        tv_title.setText("参拍须知");
        // The back icon only finishes this activity, which returns to the screen that started it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // LaunchManager is notified before super.onCreate, while the PageManger begin/end pair
        // brackets super, so that traced span covers the base class's creation work.
        LaunchManager.onTracePage(ActionNoticeActivity.this, "page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        // Here the LaunchManager call comes after super.onResume and passes false, unlike the
        // other LaunchManager traces, which pass true before super.
        LaunchManager.onTracePage(ActionNoticeActivity.this, "page_onResume", false);

    }

    @Override
    protected void onPause() {
        // onPause is traced only through PageManger, while onStop and onRestart below use
        // LaunchManager alone.
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(ActionNoticeActivity.this, "page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }


    @Override
    protected void onStop() {
        LaunchManager.onTracePage(ActionNoticeActivity.this, "page_onStop", true);
        super.onStop();
    }


    @Override
    protected void onRestart() {
        // The event name is spelled page_onReStart; keep the exact string if traces are matched by
        // name.
        LaunchManager.onTracePage(ActionNoticeActivity.this, "page_onReStart", true);
        super.onRestart();
    }
}
