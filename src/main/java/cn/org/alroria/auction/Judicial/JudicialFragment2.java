/*
 * Shows a judicial-auction screen with two fixed category grids, a scrolling strip of court
 * notices, and a paged list of lots that four drop-down panels narrow: sort, lot type, region and
 * more. Every filter choice writes its own string fields, resets page to 0, clears julist and
 * calls setUrlData, which sends all the fields to the presenter; GetJudicialSuccess then appends
 * the returned lots. One PopupWindowCompat hosts whichever pre-inflated panel view is open,
 * isdroppos records which one, and the mask view sits behind it. onRefresh reloads from page 0 and
 * onLoadmore advances page by one. init must run before any click, because it creates the adapters
 * and panel views that the listeners and callbacks use.
 */
package cn.org.alroria.auction.Judicial;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.alroria.auction.Home.Activity.JudicialSearchActivity;
import cn.org.alroria.auction.Home.Activity.JudicialUnderlyActivity;
import cn.org.alroria.auction.Home.Adapter.HomeTopAdapter;
import cn.org.alroria.auction.Home.Adapter.JudicialCityAdapter;
import cn.org.alroria.auction.Home.Adapter.JudicialLocationLeftAdapter;
import cn.org.alroria.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.HomeTopBean;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Judicial.Activity.CourtNoticeActivity;
import cn.org.alroria.auction.Judicial.Activity.CourtProvinceActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Adapter.JudicialTopAdapter;
import cn.org.alroria.auction.Judicial.Adapter.JudicialpopAdapter;
import cn.org.alroria.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialBean;
import cn.org.alroria.auction.Judicial.Contract.JudicialFgContract;
import cn.org.alroria.auction.Judicial.Presenter.JudicialFgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.widget.DividerGridItemDecoration;
import cn.org.alroria.auction.widget.MarqueeView;
import cn.org.alroria.auction.widget.PopupWindowCompat;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.c;
import com.scwang.smartrefresh.layout.b.d;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 司法拍卖
 */

public class JudicialFragment2 extends BaseFragment<JudicialFgContract.View, JudicialFgContract.Presenter> implements View.OnClickListener, JudicialFgContract.View, d {


    @BindView(R.id.base_ivsearch)
    ImageView iv_search;
    @BindView(R.id.base_tvtitle)
    TextView tv_title;
    @BindView(R.id.judicial_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.judicial_fg_rcvbottom)
    RecyclerView rcv_bot;
    private HomeTopAdapter adapter;
    private JudicialTopAdapter tapapter;
    @BindView(R.id.judicial_fg_ivcourt)
    ImageView iv_court;
    @BindView(R.id.judicial_fg_upview)
    MarqueeView upview;
    /**
     * Rows inflated by UpviewData, one per court notice, which are handed to the marquee; the list
     * is cleared and rebuilt on each notice load.
     */
    private List<View> viewlist = new ArrayList<>();
    /**
     * Court notices from the latest load. GetCourtNoticeSuccess replaces them wholesale, and the
     * marquee row click handlers read them by index.
     */
    private List<CourtNoticeBean> mlist = new ArrayList<>();
    @BindView(R.id.judicial_refreshlayout)
    h refreshLayout;
    /**
     * toplist and botlist are filled once by setTopData during init. Their order matches the grid
     * positions that the click handlers index.
     */
    private List<HomeTopBean> toplist = new ArrayList<>();
    private List<HomeTopBean> botlist = new ArrayList<>();
    @BindView(R.id.judicial_fg_down)
    ImageView iv_down;
    /**
     * Lots shown by the bottom list. Filter changes and refresh clear it, and each successful load
     * appends to it.
     */
    private List<JudicialBean> julist = new ArrayList<>();
    @BindView(R.id.judicial_fg_bottom_rcv)
    RecyclerView rcv_bottom;
    private JudicialpopAdapter mAdapter;
    /**
     * Mirrors whether rcv_bot is shown; only the iv_down click handler flips it.
     */
    private boolean isdown = false;
    @BindView(R.id.judicial_fg_rldz)
    RelativeLayout rl_dz;
    @BindView(R.id.mask)
    View mask;
    private PopupWindowCompat popupWindow1;
    @BindView(R.id.judicial_fg_ivdz)
    ImageView iv_dz;
    @BindView(R.id.judicial_fg_tvdz)
    TextView tv_dz;
    @BindView(R.id.judicial_fg_ivpx)
    ImageView iv_px;
    @BindView(R.id.judicial_fg_tvpx)
    TextView tv_px;
    @BindView(R.id.judicial_fg_ivmore)
    ImageView iv_more;
    @BindView(R.id.judicial_fg_tvmore)
    TextView tv_more;
    @BindView(R.id.judicial_fg_rlpx)
    RelativeLayout rl_px;
    @BindView(R.id.judicial_fg_rlmore)
    RelativeLayout rl_more;
    @BindView(R.id.judicial_fg_rltype)
    RelativeLayout rl_type;
    @BindView(R.id.drop_down_ivtype)
    ImageView iv_type;
    @BindView(R.id.judicial_fg_tvtype)
    TextView tv_type;
    @BindView(R.id.judicial_fg_noticelist)
    TextView tv_noticelist;
    private View contentView;//排序
    private View TypeView;//标的类型
    private View AddressView;//地址
    private View MoreView;//更多
    private AssetsDropListAdapter listAdapter;//排序
    private JudicialUnderlyTypeAdapter gListAdapter;//标的类型
    private JudicialLocationLeftAdapter leftAdapter;
    private JudicialCityAdapter cityAdapter;
    private AssetsDropMListAdapter mTopmoreAdapter;
    private AssetsDropMListAdapter mListAdapter;
    @BindView(R.id.ju_appbarlayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.judicial_fg_bottom_sv)
    NestedScrollView nsv_nodata;
    /**
     * Region list for the address panel. Once loaded, its first entry is a nationwide item with no
     * cities, so an empty list means no load has succeeded yet.
     */
    private List<ProvinceBean> loctionList = new ArrayList<>();
    /**
     * Cities of the selected province, shared with cityAdapter. A "全部" entry goes first when a
     * province that has cities is picked.
     */
    private List<ProvinceBean.CitiesBean> cityList = new ArrayList<>();
    /**
     * Sent as "start" in both the lot and notice requests. Every filter change and refresh resets
     * it to 0, and each load-more adds one.
     */
    private int page = 0;//当前页
    /**
     * Index of the open panel: 0 sort, 1 type, 2 address, 3 more, -1 none. Tapping the header of
     * the panel already open closes it instead of reopening it.
     */
    private int isdroppos = -1;//popup位置
    /**
     * These seven string fields go into every setUrlData request as they stand; each panel's
     * handlers overwrite only their own fields.
     */
    private String times = "";//时间筛选
    private String status = "";//状态筛选
    private String sortname = "";//按什么排序
    private String sortorder = "";//排序值
    private String standardType = "";//标的类型
    private String province = "";//省
    private String city = "";//市


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);//显示Toolbar菜单
    }

    @Override
    public int getLayoutId() {
        return R.layout.judicialfragment_layout;
    }

    @Override
    public JudicialFgContract.View createView() {
        return this;
    }

    /**
     * Wires the screen in order: the category grids, the lot list, the header click handlers, the
     * first notice and lot requests, popup dismiss handling, and finally the four panel views.
     */
    @Override
    public void init() {

        refreshLayout.b((d) this);
        // A single popup instance is reused for all four panels; setDrop swaps its content view
        // each time a panel opens.
        popupWindow1 = new PopupWindowCompat(mContext);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must run before the grid adapters below are built, since they are created over toplist
        // and botlist.
        setTopData();
        iv_search.setVisibility(View.VISIBLE);
        refreshLayout.b((c) this);
        tv_title.setText("司法拍卖");
        // Five columns, so each five-item list from setTopData fills exactly one row.
        rcv.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        adapter = new HomeTopAdapter(toplist, getActivity());
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sends the category's num string as the "id" extra, together with its title.
                startActivity(new Intent(getContext(), JudicialUnderlyActivity.class)
                        .putExtra("title", toplist.get(position).getTitle())
                        .putExtra("id", toplist.get(position).getNum()));
            }
        });
        rcv_bot.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        tapapter = new JudicialTopAdapter(botlist, getActivity());
        rcv_bot.setAdapter(tapapter);
        tapapter.setOnItemClickListener(new JudicialTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same launch as the top grid, reading botlist instead.
                startActivity(new Intent(getContext(), JudicialUnderlyActivity.class)
                        .putExtra("title", botlist.get(position).getTitle())
                        .putExtra("id", botlist.get(position).getNum()));
            }
        });
        mAdapter = new JudicialpopAdapter(julist, getActivity());
        rcv_bottom.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcv_bottom.setAdapter(mAdapter);
        // Toggles the second category grid. isdown tracks its state, and setTop reads rcv_bot's
        // visibility to choose its scroll offset.
        iv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isdown) {
                    rcv_bot.setVisibility(View.GONE);
                    iv_down.setImageResource(R.drawable.icon_judicial_top_down);
                    isdown = false;
                } else {
                    rcv_bot.setVisibility(View.VISIBLE);
                    iv_down.setImageResource(R.drawable.icon_judicial_top_up);
                    isdown = true;
                }
            }
        });
        rl_dz.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        rl_px.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        tv_noticelist.setOnClickListener(this);
        iv_court.setOnClickListener(this);
        //法院公告
        setGourtNoticeData(true);
        // The first lot load uses page 0 and the initial filter values. Both first loads pass true
        // for isshow, while refresh and load-more pass false.
        setUrlData(true);
        mAdapter.setOnItemClickListener(new JudicialpopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the lot detail, passing the id of the lot at the clicked position in
                // julist.
                startActivity(new Intent(getContext(), JudicialUnderlyDeActivity.class)
                        .putExtra("id", julist.get(position).getId()));
            }
        });


        //监听弹窗消失
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Each dismissal, whatever its cause, resets all four header icons and texts to the
            // unselected look and hides the mask. onClick relies on this: it dismisses first and
            // highlights its own header afterwards.
            @Override
            public void onDismiss() {
                iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                tv_more.setTextColor(getResources().getColor(R.color.font_3));
                tv_px.setTextColor(getResources().getColor(R.color.font_3));
                tv_dz.setTextColor(getResources().getColor(R.color.font_3));
                tv_type.setTextColor(getResources().getColor(R.color.font_3));
                mask.setVisibility(View.GONE);
            }
        });
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting isdroppos here makes the next header tap open its panel instead of
                // treating the tap as a close.
                isdroppos = -1;
                popupWindow1.dismiss();

            }
        });


        // The four panel views are inflated once with no parent and kept for reuse. Each
        // setXDropData call needs its view to exist, so each inflate comes before its call. Sort
        // and type share a layout but are separate instances.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        //排序
        setPxDropData();
        TypeView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        //标的类型
        setTypeDropData();
        AddressView = LayoutInflater.from(mContext).inflate(R.layout.assests_droplocation_layout, null);
        //地址
        setAddressDropData();
        //更多
        MoreView = LayoutInflater.from(mContext).inflate(R.layout.judicial_drop_more_layout, null);
        //更多
        setMoreDropData();


    }

    //顶部分类数据
    private void setTopData() {
        // Each category gets an icon, a label and a num string that the grid click handlers later
        // send as the "id" extra.
        HomeTopBean bean = new HomeTopBean();
        bean.setImg(R.drawable.icon_judicial_room);
        bean.setTitle("房产");
        bean.setNum("6");
        toplist.add(bean);
        HomeTopBean bean1 = new HomeTopBean();
        bean1.setImg(R.drawable.icon_judicial_land);
        bean1.setTitle("土地");
        bean1.setNum("5");
        toplist.add(bean1);
        HomeTopBean bean2 = new HomeTopBean();
        bean2.setImg(R.drawable.icon_judicial_equity);
        bean2.setTitle("股权");
        bean2.setNum("16");
        toplist.add(bean2);
        HomeTopBean bean3 = new HomeTopBean();
        bean3.setImg(R.drawable.icon_judicial_traffic);
        bean3.setTitle("交通");
        bean3.setNum("7");
        toplist.add(bean3);
        HomeTopBean bean4 = new HomeTopBean();
        bean4.setImg(R.drawable.icon_judicial_bond);
        bean4.setTitle("债券");
        bean4.setNum("14");
        toplist.add(bean4);


        HomeTopBean bean5 = new HomeTopBean();
        bean5.setImg(R.drawable.icon_judicial_stock);
        bean5.setTitle("股票");
        bean5.setNum("15");
        botlist.add(bean5);
        HomeTopBean bean6 = new HomeTopBean();
        bean6.setImg(R.drawable.icon_judicial_fund);
        bean6.setTitle("基金");
        bean6.setNum("12");
        botlist.add(bean6);
        HomeTopBean bean7 = new HomeTopBean();
        bean7.setImg(R.drawable.icon_judicial_currency);
        bean7.setTitle("货币");
        bean7.setNum("1");
        botlist.add(bean7);
        HomeTopBean bean8 = new HomeTopBean();
        bean8.setImg(R.drawable.icon_judicial_deposit);
        bean8.setTitle("存款");
        bean8.setNum("2");
        botlist.add(bean8);
        HomeTopBean bean9 = new HomeTopBean();
        bean9.setImg(R.drawable.icon_judicial_all);
        bean9.setTitle("全部");
        bean9.setNum("");
        botlist.add(bean9);
    }

    //司法拍卖
    private void setUrlData(Boolean isshow) {
        // Builds the lot request from the current page and all seven filter fields, with a fixed
        // count of 10. isshow is forwarded to the presenter unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", 10);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("status", status);
        map.put("times", times);
        map.put("standardType", standardType);
        map.put("province", province);
        map.put("city", city);
        getPresenter().GetJudicialData(map, isshow, true);
    }

    //司法拍卖
    @Override
    public void GetJudicialSuccess(BaseResponse<List<JudicialBean>> result) {
        // On the first page, an empty result shows nsv_nodata and hides the list, and a non-empty
        // one does the reverse. Later pages append without changing visibility. A null result
        // changes nothing. Example: after a filter change, page is 0 and julist is empty, so 3
        // results show exactly 3 rows.
        if (result != null) {
            if (page == 0) {
                if (result.getData().size() > 0) {
                    julist.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                    nsv_nodata.setVisibility(View.GONE);
                    rcv_bottom.setVisibility(View.VISIBLE);
                } else {
                    nsv_nodata.setVisibility(View.VISIBLE);
                    rcv_bottom.setVisibility(View.GONE);
                }

            } else {
                julist.addAll(result.getData());
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    //法院公告
    private void setGourtNoticeData(Boolean isshow) {
        // Requests notices sorted by id descending, with count given as the string "5" and start
        // taken from the lot list's page field.
        Map<String, Object> map = new ArrayMap<>();
        map.put("start", page);
        map.put("count", "5");
        map.put("sortname", "id");
        map.put("sortorder", "desc");
        getPresenter().GetCourtNoticeData(map, isshow, true);
    }

    //法院公告
    @Override
    public void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> result) {
        // Replaces the list instead of appending to it, so the marquee shows only the latest
        // batch.
        if (result != null) {
            mlist.clear();
            mlist.addAll(result.getData());
            //数据添加轮播中
            UpviewData();
        }
    }

    //获取地址
    private void SetLoctionData() {
        // Called lazily, only when the address header is tapped while loctionList is empty.
        getPresenter().GetLocationData(true, true);
    }

    //获取地址
    @Override
    public void GetLocationSuccess(List<ProvinceBean> result) {
        // Rebuilds loctionList as a nationwide entry (proId 0, no cities) followed by the returned
        // provinces. Since that first entry has no cities, cityList stays empty until a province
        // is picked. leftAdapter and cityAdapter were built over these same lists, so notifying
        // them is enough to redraw.
        if (result != null) {
            loctionList.clear();
            cityList.clear();
            ProvinceBean bean = new ProvinceBean();
            bean.setProName("全国");
            bean.setCities(null);
            bean.setProId(0);
            loctionList.add(bean);
            loctionList.addAll(result);
            if (loctionList.size() > 0) {
                if (loctionList.get(0).getCities() != null) {
                    cityList.addAll(loctionList.get(0).getCities());
                }
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }

    //数据添加轮播
    private void UpviewData() {
        // Builds one marquee row per notice, in mlist order. position is copied into a final local
        // so each row's handler opens the notice it was built for, passing that notice's id as a
        // string.
        viewlist.clear();
        for (int i = 0; i < mlist.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.marquee_item_layout, null);
            TextView textView1 = (TextView) linearLayout.findViewById(R.id.marquee_tvname);
            final int position = i;
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), JudicialNoticeDeActivity.class)
                            .putExtra("id", String.valueOf(mlist.get(position).getId())));

                }
            });
            textView1.setText(mlist.get(i).getNoticeTitle());
            viewlist.add(linearLayout);

        }
        //设置轮播要显示的View
        upview.setViews(viewlist);
    }

    @Override
    public JudicialFgContract.Presenter createPresenter() {
        return new JudicialFgPresenter(mContext);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // The transformer from bindUntilEvent ends a stream when the fragment reaches PAUSE.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void onClick(View view) {
        // The four header cases follow one pattern. Each dismisses the popup (which un-highlights
        // every header) and scrolls the app bar via setTop. It then either closes, if its panel
        // was the open one, or records its index, highlights its header and shows its panel.
        // Example: with sort open (isdroppos 0), tapping sort leaves all headers unselected and
        // isdroppos -1; tapping type instead opens type with isdroppos 1.
        switch (view.getId()) {
            case R.id.base_ivsearch:
                startActivity(new Intent(mContext, JudicialSearchActivity.class));
                break;
            case R.id.judicial_fg_rldz:
                // Region data is fetched only while the list is empty. The panel opens straight
                // away and fills in when GetLocationSuccess notifies its adapters.
                if (loctionList.size() <= 0) {
                    loctionList.clear();
                    cityList.clear();
                    SetLoctionData();
                }
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 2) {
                    isdroppos = -1;
                } else {
                    isdroppos = 2;
                    tv_dz.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_dz.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(AddressView, rl_dz);
                }


                break;
            case R.id.judicial_fg_rlmore:
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 3) {
                    isdroppos = -1;
                } else {
                    isdroppos = 3;
                    tv_more.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_more.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(MoreView, rl_more);
                }


                break;
            case R.id.judicial_fg_rlpx:
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 0) {
                    isdroppos = -1;
                } else {
                    isdroppos = 0;
                    tv_px.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_px.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(contentView, rl_px);
                }
                break;
            case R.id.judicial_fg_rltype:
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 1) {
                    isdroppos = -1;
                } else {
                    isdroppos = 1;
                    tv_type.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_type.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(TypeView, rl_type);
                }


                break;
            case R.id.judicial_fg_noticelist:
                startActivity(new Intent(mContext,CourtNoticeActivity.class));
                break;
            case R.id.judicial_fg_ivcourt:
                startActivity(new Intent(mContext,CourtProvinceActivity.class));
                break;
        }
    }

    /**
     * 置顶
     */
    private void setTop() {
        // Moves the app bar by setting its behavior's top-and-bottom offset. This only applies
        // when the behavior is an AppBarLayout.Behavior; any other behavior leaves the bar
        // untouched.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int[] location = new int[2];
            rl_more.getLocationOnScreen(location);
            int pos = location[0] - 65;
            // The offset is the negated sum of pos and 440 while the bottom grid shows, or 230
            // while it is hidden. Example: a location value of 100 gives pos 35, so the offset is
            // -475 with rcv_bot visible and -265 without.
            if (rcv_bot.getVisibility() == View.VISIBLE) {
                int i = pos + 440;
                appBarLayoutBehavior.setTopAndBottomOffset(-i);
            } else {
                int i = pos + 230;
                appBarLayoutBehavior.setTopAndBottomOffset(-i);
            }

        }
    }

    /**
     * 显示下拉框
     */
    private void setDrop(View view, View pos) {
        // The panel is set non-focusable and not outside-touchable, so taps outside it land on the
        // mask, whose handler closes it. showAsDropDown anchors the panel under the tapped header.
        popupWindow1.setContentView(view);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setFocusable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.showAsDropDown(pos);
        mask.setVisibility(View.VISIBLE);
    }

    /**
     * 排序
     */
    private void setPxDropData() {
        // Sets up the sort panel over DataUtils.getMrList(), with position 0 checked at the start.
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.assets_drop_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Positions 1 to 4 map to price or bid-count sorting, descending then ascending;
                // tapping 3 sends sortname bidCount with sortorder desc. Any other position clears
                // both fields and shows that list entry as the label.
                if (pos == 1) {
                    tv_px.setText("当前价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (pos == 2) {
                    tv_px.setText("当前价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (pos == 3) {
                    tv_px.setText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (pos == 4) {
                    tv_px.setText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    tv_px.setText(DataUtils.getMrList().get(pos));
                }
                // Resetting page and clearing julist before the request makes GetJudicialSuccess
                // treat the reply as a first page, so it shows only the newly filtered lots.
                page = 0;
                julist.clear();
                setUrlData(true);
                isdroppos = -1;
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });

    }

    /**
     * 标的类型
     */
    private void setTypeDropData() {
        RecyclerView rcv = (RecyclerView) TypeView.findViewById(R.id.assets_drop_rcv);
        rcv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rcv.addItemDecoration(new DividerGridItemDecoration(mContext));
        gListAdapter = new JudicialUnderlyTypeAdapter(DataUtils.getSfUnderlyTabList(), getContext());
        rcv.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Labels of four or more characters are cut to their first three characters plus
                // "...", so a five-character name shows three characters and the ellipsis. Shorter
                // names show whole.
                if (DataUtils.getSfUnderlyTabList().get(pos).getName().length() >= 4) {
                    tv_type.setText(DataUtils.getSfUnderlyTabList().get(pos).getName().substring(0, 3) + "...");
                } else {
                    tv_type.setText(DataUtils.getSfUnderlyTabList().get(pos).getName());
                }
                // The item's id, not its name, becomes the standardType filter.
                standardType = DataUtils.getSfUnderlyTabList().get(pos).getId();
                page = 0;
                julist.clear();
                setUrlData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * 地址
     */
    private void setAddressDropData() {
        // Links two lists: provinces on the left and the chosen province's cities on the right,
        // both reading the fields that GetLocationSuccess fills later. Picking a province reloads
        // lots only for the nationwide entry at position 0; other provinces wait for a city tap.
        RecyclerView leftrcv = (RecyclerView) AddressView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView rightrcv = (RecyclerView) AddressView.findViewById(R.id.assets_droploca_rcvright);
        leftrcv.setLayoutManager(new LinearLayoutManager(getContext()));

        leftAdapter = new JudicialLocationLeftAdapter(loctionList, getContext());
        leftrcv.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);
        rightrcv.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new JudicialCityAdapter(cityList, getContext());
        rightrcv.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);
        leftAdapter.setOnItemClickListener(new JudicialLocationLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // province is stored before any city is shown, so the city handler can display it
                // when a catch-all city is tapped.
                province = loctionList.get(pos).getProName();
                leftAdapter.setIsCheck(pos);
                cityAdapter.setIsCheck(0);
                leftAdapter.notifyDataSetChanged();
                cityList.clear();
                // When the picked province has no city list, cityList stays empty after the clear
                // above.
                if (loctionList.get(pos).getCities() != null) {
                    ProvinceBean.CitiesBean bean = new ProvinceBean.CitiesBean();
                    bean.setCityId(0);
                    bean.setCityName("全部");
                    cityList.add(bean);
                    cityList.addAll(loctionList.get(pos).getCities());
                    cityAdapter.notifyDataSetChanged();
                }

                // Nationwide has no cities to pick, so it clears both place fields and reloads at
                // once.
                if (pos == 0) {
                    tv_dz.setText("" + loctionList.get(pos).getProName());
                    province = "";
                    city = "";
                    page = 0;
                    julist.clear();
                    setUrlData(true);
                    isdroppos = -1;
                    popupWindow1.dismiss();
                }

            }
        });
        cityAdapter.setOnItemClickListener(new JudicialCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                cityAdapter.setIsCheck(pos);
                cityAdapter.notifyDataSetChanged();
                // For the catch-all names "全部", "市辖区" and "县" the header shows the province name.
                // Only "全部" also clears city, so picking "市辖区" still sends that name as the city
                // filter.
                if ("全部".equals(cityList.get(pos).getCityName()) || "市辖区".equals(cityList.get(pos).getCityName()) || "县".equals(cityList.get(pos).getCityName())) {
                    tv_dz.setText("" + province);
                } else {
                    tv_dz.setText("" + cityList.get(pos).getCityName());
                }
                if ("全部".equals(cityList.get(pos).getCityName())) {
                    city = "";
                } else {
                    city = cityList.get(pos).getCityName();
                }
                page = 0;
                julist.clear();
                setUrlData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * 更多
     */
    private void setMoreDropData() {
        // Sets up the more panel with two four-column grids. When the yes button is pressed, their
        // selections are read from each adapter's isMap.
        RecyclerView toprcv = (RecyclerView) MoreView.findViewById(R.id.judicial_drop_moretop_rcv);
        RecyclerView rcv = (RecyclerView) MoreView.findViewById(R.id.judicial_drop_more_rcv);
        Button yes = (Button) MoreView.findViewById(R.id.judicial_drop_more_btnyes);
        Button del = (Button) MoreView.findViewById(R.id.judicial_drop_more_btndel);
        rcv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        toprcv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getJudicialtopMoreList(), getContext());
        toprcv.setAdapter(mTopmoreAdapter);
        mListAdapter = new AssetsDropMListAdapter(DataUtils.getSearchMoreList(), getContext());
        rcv.setAdapter(mListAdapter);
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });

        mListAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are rebuilt from scratch on every confirm, so any item that was
                // unchecked since the last confirm drops out.
                times = "";
                status = "";
                page = 0;
                julist.clear();
                // times collects the 1-based positions of checked top items, each followed by a
                // comma. With positions 0 and 2 checked it becomes "1,3,".
                for (int i = 0; i < DataUtils.getJudicialtopMoreList().size(); i++) {
                    if (mTopmoreAdapter.isMap.get(i)) {
                        times += (i + 1) + ",";
                    }
                }
                // status uses 0-based positions instead. With position 1 checked it becomes "1,".
                for (int i = 0; i < DataUtils.getSearchMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i)) {
                        status += i + ",";
                    }
                }
                setUrlData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both adapters through setDelData with their source lists, clears the two
                // filter fields and reloads from page 0.
                mTopmoreAdapter.setDelData(DataUtils.getJudicialtopMoreList());
                mListAdapter.setDelData(DataUtils.getSearchMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                times = "";
                status = "";
                page = 0;
                julist.clear();
                setUrlData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Closes the panel when the fragment is hidden, so it does not stay over another page.
        // isdroppos is reset so the next header tap opens a panel instead of closing one.
        if (hidden) {
            // 不在最前端界面显示
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
                isdroppos = -1;
            }
        }
    }

    @Override
    public void onRefresh(h layout) {
        // Restarts the lot list at page 0 and reloads the notices too, both with isshow false. The
        // notice request also reads page, so it starts from 0 as well.
        page = 0;
        julist.clear();
        //司法拍卖
        setUrlData(false);
        //法院公告
        setGourtNoticeData(false);
        refreshLayout.y();
    }

    @Override
    public void onLoadmore(h layout) {
        // Advances page by one for each load; setUrlData sends the new value as "start".
        page++;
        setUrlData(false);
        refreshLayout.x();
    }
}
