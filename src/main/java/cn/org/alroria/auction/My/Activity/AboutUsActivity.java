/*
 * Shows a fixed "about us" page with a back button, and wraps each lifecycle callback in tracing
 * calls. The tracing has two parts: LaunchManager marks onCreate, onStart, onRestart, onStop and
 * onResume, and PageManger brackets the superclass call in onCreate, onStart, onResume and
 * onPause.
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

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    /**
     * Returns null, so this screen supplies no presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Returns null as well, so this screen has no view object to pair with a presenter.
     */
    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.aboutus_layout;
    }

    /**
     * Dereferences both bound views, so they must be bound before this runs. The title text means
     * "About us", and the back icon simply closes the activity.
     */
    @Override
    public void init() {
        tv_title.setText("关于我们");
        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
              finish();
            }
        });
    }

    /**
     * The begin and end marks wrap super.onCreate, so the measured span covers only the
     * superclass's creation work. The launch mark is taken before any of it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }

    /**
     * This is the only launch trace taken after the superclass call, and the only one passed false
     * as its last argument, while every other trace passes true.
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this,"page_onResume",false);
    }

    /**
     * Only the launch trace runs here, with no PageManger begin/end bracket, unlike onStart.
     */
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }
}
