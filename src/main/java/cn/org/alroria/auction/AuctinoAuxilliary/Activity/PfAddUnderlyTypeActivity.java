/*
 * Shows a two-level category picker and returns the chosen pair to the caller. init() wires two
 * lists: the left one is filled from the presenter's first-level request. A tap on the left list
 * remembers that item's name and type and asks for the matching second-level entries, which fill
 * the right list. A tap on the right list finishes with RESULT_OK and four extras that combine the
 * tapped second-level item with the remembered first-level one. The lifecycle overrides only
 * bracket the superclass calls with page tracing.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfTypeLeftAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfTypeRightAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UnderlyTypeOneBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UnderlyTypeTwoBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfUnderlyTypeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfUnderlyTypePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.DividerGridItemDecoration;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class PfAddUnderlyTypeActivity extends BaseActivity<PfUnderlyTypeContract.View, PfUnderlyTypeContract.Presenter>
        implements PfUnderlyTypeContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pf_addtype_rcvone)
    RecyclerView rcv_left;
    @BindView(R.id.pf_addtype_rcvtwo)
    RecyclerView rcv_right;

    private PfTypeLeftAdapter leftAdapter;
    private PfTypeRightAdapter rightAdapter;

    /**
     * These backing lists are handed to the adapters in init(). They are refilled in place by the
     * presenter callbacks and never reassigned.
     */
    private List<UnderlyTypeOneBean> oneList = new ArrayList<>();
    private List<UnderlyTypeTwoBean> twoList = new ArrayList<>();

    /**
     * Hold the first-level name and type from the most recent left-list tap, which are copied into
     * the result extras. A later left tap overwrites them.
     */
    private String onetypename = "";
    private String onetype = "";
    /**
     * Reads the bound views, so it must run after binding has set them. The first-level request is
     * sent last, after both adapters and click listeners exist.
     */
    @Override
    public void init() {
        tv_title.setText("选择分类");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rcv_left.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rcv_right.setLayoutManager(new WrapContentLinearLayoutManager(this));
        leftAdapter = new PfTypeLeftAdapter(oneList, this);
        rcv_left.setAdapter(leftAdapter);
        // Only the right list gets a divider decoration.
        rcv_right.addItemDecoration(new DividerGridItemDecoration(this));//添加分割线
        rightAdapter = new PfTypeRightAdapter(twoList, this);
        rcv_right.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener(new PfTypeLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The name and type are saved before the second-level request, because the
                // right-list handler reads them later when building the result.
                onetypename = oneList.get(postion).getStandardName();
                onetype = oneList.get(postion).getStandardType();
                setTwoData(oneList.get(postion).getStandardType());
            }
        });
        rightAdapter.setOnItemClickListener(new PfTypeRightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // typename and typeid come from the tapped second-level row, and typeonename and
                // typeoneid come from the last left tap. The caller reads the result under these
                // four keys.
                setResult(RESULT_OK, new Intent().putExtra("typename", twoList.get(postion).getSecondaryName())
                        .putExtra("typeid", twoList.get(postion).getSecondaryType()).putExtra("typeonename",onetypename).putExtra("typeoneid",onetype));
                finish();
            }
        });
        setOneData();
    }

    private void setOneData() {
        getPresenter().GetPfOneTypeData(true, true);
    }

    /**
     * Asks for the second-level entries of the given first-level type. The reply arrives in
     * GetPfTwoTypeData.
     */
    private void setTwoData(String standtype) {
        getPresenter().GetPfTwoTypeData(standtype, true, true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_addunderlytype_layout;
    }

    @Override
    public PfUnderlyTypeContract.Presenter createPresenter() {
        return new PfUnderlyTypePresenter(this);
    }

    @Override
    public PfUnderlyTypeContract.View createView() {
        return this;
    }

    @Override
    public void GetPfOneTypeData(List<UnderlyTypeOneBean> beans) {
        if (beans != null) {
            oneList.clear();
            oneList.addAll(beans);
            leftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetPfTwoTypeData(List<UnderlyTypeTwoBean> beans) {
        // The right list follows the same replace-all rule. Each left tap therefore swaps in a new
        // second-level set rather than appending to it.
        if (beans != null) {
            twoList.clear();
            twoList.addAll(beans);
            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The tracing calls wrap super.onCreate(), so the traced span covers the base class's creation
     * work.
     */
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    /**
     * onRestart and onStop each record a single trace point before calling super.
     */
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // This trace point is passed false, unlike the others, and is recorded after the resume
        // work.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

}
