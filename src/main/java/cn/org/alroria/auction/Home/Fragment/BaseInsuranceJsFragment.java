/*
 * Shows one of three static introduction pages, chosen by a "type" argument. "产品介绍" shows the text
 * block, while "开通方法" and "使用方法" each show their own image in place of it. newInstance packs the
 * type into the arguments that init reads later.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;

public class BaseInsuranceJsFragment extends BaseFragment{

    @BindView(R.id.baseinsurance_iv)
    ImageView iv_tu;
    @BindView(R.id.baseinsurance_lijs)
    LinearLayout li_js;

    /**
     * Empty until init reads the "type" argument.
     */
    private String type="";

    @Override
    public int getLayoutId() {
        return R.layout.baseinsurance_layout;
    }

    /**
     * No presenter or view contract is used, so both factory methods return null.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * Build instances here: init reads getArguments() without a null check, so a fragment made
     * without arguments cannot initialise.
     */
    public static BaseInsuranceJsFragment newInstance(String param1) {
        BaseInsuranceJsFragment fragment = new BaseInsuranceJsFragment();
        Bundle args = new Bundle();
        args.putString("type",param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any type other than the three listed strings leaves both views as the layout set them.
     */
    @Override
    public void init() {
        type = getArguments().getString("type");
        if("产品介绍".equals(type)){
            iv_tu.setVisibility(View.GONE);
            li_js.setVisibility(View.VISIBLE);
        }else if("开通方法".equals(type)){
            iv_tu.setVisibility(View.VISIBLE);
            li_js.setVisibility(View.GONE);
            iv_tu.setImageResource(R.drawable.icon_jskt);
        }else if("使用方法".equals(type)){
            iv_tu.setVisibility(View.VISIBLE);
            li_js.setVisibility(View.GONE);
            iv_tu.setImageResource(R.drawable.icon_jsfs);
        }
    }
}
