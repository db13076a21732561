/*
 * Shows a fixed four-row list describing the usage records the app keeps, and lets each row's
 * content view open the screen that holds those records. init binds the title and back button,
 * attaches an adapter to dataList, registers the child-click router and then calls buildPageData,
 * which fills dataList in place and refreshes the adapter. The switch in the click listener
 * depends on the row order built in buildPageData, so the two must change together. Every
 * lifecycle override only adds tracing calls around the framework call.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Activity.SearchActivity;
import cn.org.alroria.auction.My.Adapter.UsageProcessAdapter;
import cn.org.alroria.auction.My.Bean.BasicItem;
import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

public class UsageProcessActivity extends BaseActivity {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UsageProcessAdapter usageProcessAdapter;

    /**
     * Rows shown by the list; the adapter is built over this instance, and buildPageData clears
     * and refills it rather than replacing it.
     */
    private List<BasicItem> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_msg_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view contract: every row is built locally by buildPageData, so nothing
        // is fetched.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        tv_title.setText("使用过程信息");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter must exist before buildPageData runs at the end of init, since buildPageData
        // calls notifyDataSetChanged on it.
        usageProcessAdapter = new UsageProcessAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(usageProcessAdapter);
        usageProcessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv_content child navigate. position is the row index from
                // buildPageData, so position 0 is the first row added there, and positions above 3
                // fall through the switch and do nothing.
                if (view.getId() == R.id.tv_content){
                    switch (position){
                        case 0:
                            startActivity(new Intent(UsageProcessActivity.this,MyAttentionActivity.class));
                            break;
                        case 1://搜索记录
                            startActivity(new Intent(UsageProcessActivity.this, SearchActivity.class).putExtra("istype","home"));
                            break;
                        case 2:
                            // Rows 2 and 3 open the same MyCompeteActivity and differ only in the
                            // type extra, which equals the position: tapping the third row sends
                            // type 2, and the fourth sends type 3.
                            startActivity(new Intent(UsageProcessActivity.this,MyCompeteActivity.class).putExtra("type",2));
                            break;
                        case 3:
                            startActivity(new Intent(UsageProcessActivity.this,MyCompeteActivity.class).putExtra("type",3));
                            break;
                    }
                }
            }
        });

        buildPageData();
    }

    private void buildPageData() {
        // Clearing first stops a repeated call from appending a second set of four rows.
        dataList.clear();
        BasicItem basicItem = new BasicItem();
        basicItem.setTitle("关注记录");
        basicItem.setPurpose("展示关注标的");
        basicItem.setScene("用户关注标的");
        basicItem.setCollect("详见关注页面");
        dataList.add(basicItem);

        BasicItem searchRecordItem = new BasicItem();
        searchRecordItem.setTitle("搜索记录");
        searchRecordItem.setPurpose("展示搜索记录");
        searchRecordItem.setScene("用户使用搜索服务");
        searchRecordItem.setCollect("详见搜索页面");
        dataList.add(searchRecordItem);

        BasicItem signupItem = new BasicItem();
        signupItem.setTitle("参拍信息");
        signupItem.setPurpose("用户报名参与标的拍卖；");
        signupItem.setScene("用户报名标的；");
        signupItem.setCollect("详见参拍页面");
        dataList.add(signupItem);

        BasicItem bidSuccessItem = new BasicItem();
        bidSuccessItem.setTitle("拍下信息");
        bidSuccessItem.setPurpose("用户拍下的标的");
        bidSuccessItem.setScene("用户参拍并成交的标的；");
        bidSuccessItem.setCollect("详见拍下记录页面");
        dataList.add(bidSuccessItem);

        // One full refresh after all four rows are added, instead of one per insert.
        usageProcessAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onStart(){
        // The launch trace and the page begin/end calls bracket super.onStart, so the traced span
        // covers the framework's own start work.
        LaunchManager.onTracePage(this , "page_onStart" , true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart", true);

    }

    @Override
    protected void onRestart(){
        LaunchManager.onTracePage(this , "page_onReStart" , true);
        super.onRestart();
    }

    @Override
    protected void onStop(){
        LaunchManager.onTracePage(this , "page_onStop" , true);
        super.onStop();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume", true);
        // This is the only launch trace here that passes false, and it runs after super.onResume
        // returns rather than before.
        LaunchManager.onTracePage(this , "page_onResume" , false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both traces open before super.onCreate and the page trace closes after it, so all of the
        // base-class creation falls inside the traced span.
        LaunchManager.onTracePage(this , "page_onCreate" , true);
        PageManger.onTracePageBegin(this,"onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate", true);
    }
}
