/*
 * Lists the attachment type names of the user's file library and sends the user on to the files of
 * the chosen type. Each onResume asks the presenter for the names.
 * GetUserAttachmentTypeNameSuccess refills typeNameList in place, and the adapter built over that
 * list shows the change. A tap on a type opens the selection screen (with maxNum) when page_type
 * is "1", and otherwise the plain file screen. The activity is registered on EventBus from init
 * until onDestroy. An EventAttachmentFile carrying files, which the selection screen posts on
 * confirm, closes this screen as well. Lifecycle callbacks are wrapped in page-tracing calls.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.EventAttachmentFile;
import cn.org.alroria.auction.My.Adapter.UserAttachmentTypeNameAdapter;
import cn.org.alroria.auction.My.Contract.UserAttachmentHomePageContract;
import cn.org.alroria.auction.My.Presenter.UserAttachmentHomePagePresenter;
import cn.org.alroria.auction.R;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserAttachmentHomePageActivity extends BaseActivity<UserAttachmentHomePageContract.View, UserAttachmentHomePageContract.Presenter>
        implements UserAttachmentHomePageContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in init over typeNameList, so the list must be changed in place and never
     * reassigned, or the adapter keeps showing the old instance.
     */
    private UserAttachmentTypeNameAdapter typeNameAdapter;
    private List<String> typeNameList=new ArrayList<>();

    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Holds the page_type extra. It can become null if the extra is absent, which the click
     * handler tolerates by calling "1".equals(pageType).
     */
    private String pageType="";
    /**
     * Selection limit read from the max_num extra (0 when absent) and only passed on to the
     * selection screen.
     */
    private int maxNum=0;

    private void getUserAttachmentTypeName() {
        // Called from onResume, so the type list is reloaded every time the screen returns to the
        // front, for example after the add-image screen closes.
        getPresenter().GetUserAttachmentTypeName(true,true);
    }

    private void initListener(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //添加图片
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-image screen with no extras; new types it creates show up through
                // the reload in onResume.
                Intent intent=new Intent(UserAttachmentHomePageActivity.this,UserAttachmentAddImgActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * pageType "1" puts this screen into selection mode, where maxNum caps how many files may be
     * picked; any other value only browses.
     */
    public static void  startUserAttachmentHomePageActivity(Context context,String pageType,int maxNum){
        Intent intent=new Intent(context,UserAttachmentHomePageActivity.class);
        intent.putExtra("page_type",pageType);
        intent.putExtra("max_num",maxNum);
        context.startActivity(intent);
    }



    @Override
    public void GetUserAttachmentTypeNameSuccess(BaseObjectBean<List<String>> result) {
        // Clearing first means a null or empty result leaves no stale rows. For example, with 3
        // names shown and an empty result, the list becomes empty, the no-data text becomes
        // visible and the adapter redraws 0 rows.
        typeNameList.clear();
        if (result!=null&&result.getData()!=null&&result.getData().size()>0){
            tv_no_data.setVisibility(View.GONE);
            typeNameList.addAll(result.getData());
        }else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
        typeNameAdapter.notifyDataSetChanged();


    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the transformer from bindToLifecycle so its requests are tied to
        // this screen's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        // Must stay paired with the unregister in onDestroy, or EventBus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);

        pageType=getIntent().getStringExtra("page_type");
        maxNum=getIntent().getIntExtra("max_num",0);
        tv_title.setText("资料库");
        initListener();
        // The adapter is constructed before any data arrives; rows appear once
        // GetUserAttachmentTypeNameSuccess fills the shared list.
        typeNameAdapter=new UserAttachmentTypeNameAdapter(typeNameList);
        recyclerView.setLayoutManager(new LinearLayoutManager(UserAttachmentHomePageActivity.this));
        recyclerView.setAdapter(typeNameAdapter);
        //点击事件
        typeNameAdapter.setOnItemClickListener(new UserAttachmentTypeNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a tap while the list is empty; position indexes typeNameList
                // directly.
                if (typeNameList!=null&&typeNameList.size()>0){
                    if ("1".equals(pageType)){
                        UserAttachmentSelectFileActivity.startUserAttachmentSelectFileActivity(UserAttachmentHomePageActivity.this,typeNameList.get(position),maxNum);
                    }else {
                        UserAttachmentFileActivity.startUserAttachmentFileActivity(UserAttachmentHomePageActivity.this,typeNameList.get(position));
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAttachmentFile event) {
        // Only an event with at least one file closes this screen, so an empty selection leaves
        // the user on the type list.
        if (event!=null&&event.getAttachmentFileList()!=null&&event.getAttachmentFileList().size()>0){
            finish();
        }
    }

    @Override
    public UserAttachmentHomePageContract.Presenter createPresenter() {
        return new UserAttachmentHomePagePresenter(this);
    }

    @Override
    public UserAttachmentHomePageContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attachment_home_page;
    }
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        // The reload runs after super.onResume, between the begin and end page traces.
        getUserAttachmentTypeName();
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }
    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }


}
