/*
 * Intro screen titled "修改手机号" (change phone number). Its back arrow closes it and its next button
 * opens CallAppealActivity with a "type" extra of "jg". init first passes the activity to
 * ActivityUtils.addBdActivity, then sets the title and attaches the click listeners through
 * initListener. As on the other screens, createPresenter and createView return null, and each
 * lifecycle override traces the superclass call with LaunchManager and PageManger.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class PreviewCallAppealActivity extends BaseActivity {
	@BindView(R.id.base_back_title_tvtitle)
	TextView tv_title;
	@BindView(R.id.base_back_title_ivback)
	ImageView iv_back;
	@BindView(R.id.go_next)
	TextView tv_next;
	@Override
	public BasePresenter createPresenter() {
		return null;
	}
	
	@Override
	public BaseView createView() {
		return null;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_preview_callappeal;
	}
	
	/**
	 * Needs iv_back and tv_next to be bound already; it is called only from init, after the title
	 * is set.
	 */
	private void initListener() {
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The screen does not finish itself here, so it stays on the back stack under
				// CallAppealActivity.
				startActivity(new Intent(PreviewCallAppealActivity.this,CallAppealActivity.class).putExtra("type","jg"));
			}
		});
	}

	@Override
	public void init() {
		// A new ActivityUtils instance is made for this one call, and the activity is handed over
		// before any view is touched.
		new ActivityUtils().addBdActivity(this);
		tv_title.setText("修改手机号");
		initListener();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		LaunchManager.onTracePage(this, "page_onCreate", true);
		// The begin and end calls bracket super.onCreate, so the trace spans only the superclass
		// work.
		PageManger.onTracePageBegin(this, "onCreate", true);
		super.onCreate(bundle);
		PageManger.onTracePageEnd(this, "onCreate", true);
	}

	@Override
	protected void onPause() {
		PageManger.onTracePageBegin(this, "onPause", true);
		super.onPause();
		PageManger.onTracePageEnd(this, "onPause", true);
	}

	@Override
	protected void onRestart() {
		LaunchManager.onTracePage(this, "page_onReStart", true);
		super.onRestart();
	}

	@Override
	protected void onResume() {
		PageManger.onTracePageBegin(this, "onResume", true);
		super.onResume();
		PageManger.onTracePageEnd(this, "onResume", true);
		// This LaunchManager mark follows super.onResume and passes false, unlike the marks in
		// onCreate, onStart, onRestart and onStop.
		LaunchManager.onTracePage(this, "page_onResume", false);
	}

	@Override
	protected void onStart() {
		LaunchManager.onTracePage(this, "page_onStart", true);
		PageManger.onTracePageBegin(this, "onStart", true);
		super.onStart();
		PageManger.onTracePageEnd(this, "onStart", true);
	}

	@Override
	protected void onStop() {
		LaunchManager.onTracePage(this, "page_onStop", true);
		super.onStop();
	}
}
