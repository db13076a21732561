/*
 * Shows one of four detail panels for a judicial auction lot, chosen by the type string given to
 * newInstance: notice text, instruction text, a lot description with a picture list, or a deal
 * confirmation. init reads the type and id, hides every panel but the chosen one and asks the
 * presenter for that panel's data. The presenter answers through the matching Get...Success
 * callback, which fills the views. The picture list is shared by the fragment and its adapter, so
 * the goods callback only appends to it and notifies. bindLifecycle hands out a transformer that
 * ends a stream when the fragment pauses.
 */
package cn.org.alroria.auction.Judicial.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Judicial.Adapter.BaseNoticeAdapter;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Contract.BaseJudicialFgContract;
import cn.org.alroria.auction.Judicial.Model.JudicialDealBean;
import cn.org.alroria.auction.Judicial.Model.JudicialInstructionBean;
import cn.org.alroria.auction.Judicial.Presenter.BaseJudicialFgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 司法
 * 标的信息 拍卖公告等fragment
 */

public class BaseNoticeFragment extends BaseFragment<BaseJudicialFgContract.View, BaseJudicialFgContract.Presenter> implements BaseJudicialFgContract.View {
    @BindView(R.id.base_notice_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_judicial_tvnotice)
    TextView tv_notice;
    @BindView(R.id.base_judicial_tvInstruction)
    TextView tv_instruction;

    //交易确认书
    @BindView(R.id.base_judicial_lideal)
    LinearLayout li_deal;
    @BindView(R.id.base_judicial_liunderly)
    LinearLayout li_underly;
    @BindView(R.id.base_judicial_tvunderly)
    TextView tv_underly;
    @BindView(R.id.base_judicial_tvunit)
    TextView tv_nuit;
    @BindView(R.id.base_judicial_tvunderlyname)
    TextView tv_underlyname;
    @BindView(R.id.base_judicial_tvurl)
    TextView tv_url;

    @BindView(R.id.base_judicial_tvnoticetime)
    TextView tv_noticetime;
    @BindView(R.id.base_judicial_tvcameartime)
    TextView tv_cameartime;
    @BindView(R.id.base_judicial_tvendtime)
    TextView tv_endtime;

    @BindView(R.id.base_judicial_tvresult)
    TextView tv_result;
    @BindView(R.id.base_judicial_tvresultcontent)
    TextView tv_content;
    @BindView(R.id.base_judicial_tvresulttime)
    TextView tv_time;
    /**
     * Both are replaced in init from the arguments; the empty defaults only hold before that.
     */
    private String type = "";
    private String id = "";
    /**
     * Picture rows for the lot-description panel; this same list object is handed to the adapter,
     * so changes here show once notifyDataSetChanged is called.
     */
    private List<JudicialGoodsBean.PicturesBean> mlist = new ArrayList<>();
    private BaseNoticeAdapter adapter;

    /**
     * A new presenter is built with the fragment's context, and createView returns the fragment
     * itself as the view that presenter drives.
     */
    @Override
    public BaseJudicialFgContract.Presenter createPresenter() {
        return new BaseJudicialFgPresenter(getContext());
    }

    @Override
    public BaseJudicialFgContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.basenotice_fg_layout;
    }

    @Override
    public void init() {
        // Expects the arguments written by newInstance; a type matching none of the branches
        // leaves every panel as the layout sets it and sends no request.
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        if ("竞拍公告".equals(type) || "变卖公告".equals(type)) {
            tv_notice.setVisibility(View.VISIBLE);
            tv_instruction.setVisibility(View.GONE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            setNoticeData();
        } else if ("竞拍须知".equals(type) || "变卖须知".equals(type)) {
            tv_notice.setVisibility(View.GONE);
            tv_instruction.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            setInstructionData();
        } else if ("标的介绍".equals(type)) {
            // Cleared so that running init again does not append the same pictures a second time.
            mlist.clear();
            tv_notice.setVisibility(View.GONE);
            tv_instruction.setVisibility(View.GONE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.VISIBLE);
            setGoodsData();
        } else if ("确认书".equals(type)) {
            tv_notice.setVisibility(View.GONE);
            tv_instruction.setVisibility(View.GONE);
            li_deal.setVisibility(View.VISIBLE);
            li_underly.setVisibility(View.GONE);
            setDealData();
        }

        // The list and adapter are set up for every type, though only the lot-description callback
        // ever fills mlist.
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseNoticeAdapter(mlist, getContext());
        rcv.setAdapter(adapter);
    }


    /**
     * Stores type and id under the keys init reads back; the type must equal one of the strings
     * init compares against for any panel to load.
     */
    public static BaseNoticeFragment newInstance(String type, String id) {

        BaseNoticeFragment fragment = new BaseNoticeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }
    //获取拍卖公告
    private  void setNoticeData(){
        // String.valueOf on a null id yields the text "null", so a missing id is sent as that word
        // rather than failing here.
        getPresenter().GetJudicialNoticeData(String.valueOf(id),false,true);
    }

    @Override
    public void GetJudicialNoticeSuccess(JudicialNoticeBean bean) {
        if (bean!=null) {
            // A null bean leaves the panel untouched. Empty or null content shows a placeholder;
            // otherwise the HTML is parsed, and the string concatenation reduces the result to
            // plain text, so markup styling is dropped.
            if ("".equals(bean.getNoticeContent())||bean.getNoticeContent()==null){
                tv_notice.setText("暂无公告");
            }else {
                tv_notice.setText(""+Html.fromHtml(bean.getNoticeContent()));
            }
        }
    }

    //获取竞拍须知
    private  void setInstructionData(){
        getPresenter().GetJudicialInstructionData(String.valueOf(id),false,true);
    }

    @Override
    public void GetJudicialInstructionSuccess(JudicialInstructionBean bean) {
        if (bean!=null){
            // Same handling as the notice callback, applied to the guidance field with its own
            // placeholder.
            if ("".equals(bean.getGuidance())||bean.getGuidance()==null){
                tv_instruction.setText("暂无须知");
            }else {
                tv_instruction.setText(""+Html.fromHtml(bean.getGuidance()));
            }
        }
    }

    //获取标的详情
    private void setGoodsData(){
        getPresenter().GetJudicialGoodsData(String.valueOf(id),false,true);
    }

    @Override
    public void GetJudicialGoodsSuccess(JudicialGoodsBean bean) {
        if (bean!=null){
            // With no pictures the shared list is left as it is; otherwise they are appended and
            // the adapter redraws from the same list.
            if (bean.getPictures()!=null) {
                mlist.addAll(bean.getPictures());
                adapter.notifyDataSetChanged();
            }
            // The remark is shown only when non-empty; otherwise the description text keeps what
            // the layout gave it.
            if (!"".equals(bean.getRemark())&&bean.getRemark()!=null) {
                tv_underly.setText(""+Html.fromHtml(bean.getRemark()));
            }
        }
    }

    //获取交易确认书
    private void setDealData(){
        getPresenter().GetJudicialDealData(String.valueOf(id),false,true);
    }

    @Override
    public void GetJudicialDealSuccess(JudicialDealBean bean) {
        if (bean!=null){
            // The price is turned into a string and passed through digitUppercase; that result
            // appears in parentheses after the numeric price in the result line.
            String value= NumberUtils.digitUppercase(String.valueOf(bean.getBargainPrice()));
            // Concatenating with an empty string means a null court name or lot name shows as the
            // text "null".
            tv_nuit.setText(""+bean.getCourtName());
            tv_underlyname.setText(""+bean.getName());
            // The link is built from the fragment's own id, not from any field of the bean.
            tv_url.setText("https://lots.example/lot/"+ id +".html");
            // The three header times use getNMillon, while the result sentence uses getYMillon and
            // the confirmation time getCMillon, each applied to the bean's time values.
            tv_noticetime.setText("网络公告时间："+ DateUtil.getNMillon(bean.getNoticeTime()));
            tv_cameartime.setText("网络开拍时间："+DateUtil.getNMillon(bean.getStartTime()));
            tv_endtime.setText("网络结束时间："+DateUtil.getNMillon(bean.getEndTime()));
            // Builds the result sentence as HTML with each bean value wrapped in a colored font
            // tag; unlike the notice panels, the Spanned from Html.fromHtml is set directly, so
            // the colors survive.
            String s="用户姓名：<font color='#C13939'>"+bean.getBarginUserName()+"</font>通过竞买号<font color='#C13939'>"
                    +bean.getNowPriceNum()+"</font>于<font color='#C13939'>"+DateUtil.getYMillon(bean.getEndTime())+"</font>" +
                    "在<font color='#C13939'>"+bean.getCourtName()+"</font>于中国拍卖行业协会网络平台展开的<font color='#C13939'>"+
                    bean.getName()+"</font>司法拍卖项目公开竞价中，以最高价胜出。该标的的网络拍卖成交价格：<font color='#C13939'> ￥"+
                    bean.getBargainPrice()+"("+value+")</font>";
            tv_result.setText(Html.fromHtml(s));
            // Fixed wording with only the court name inserted and colored the same way.
            String con="在网络拍卖中竞买成功的用户，必须依照标的《竞拍须知》、《拍卖公告》要求，按时完成余款交付、" +
                    "办理相关手续。标的物最终成交以<font color='#C13939'>"+bean.getCourtName()+
                    "</font>出具拍卖成交裁定为准。";
            tv_content.setText(Html.fromHtml(con));
            tv_time.setText("网络竞价结果确认时间："+ DateUtil.getCMillon(bean.getEndTime()));
        }
    }

    /**
     * Streams composed with this transformer are ended when the fragment reaches its pause event,
     * through RxLifecycle's bindUntilEvent.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }
}
