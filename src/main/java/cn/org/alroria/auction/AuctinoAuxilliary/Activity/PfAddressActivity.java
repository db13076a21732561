/*
 * Shows a searchable list of province-plus-city names indexed by letter, and returns the row the
 * user taps to the caller. The address data arrives in GetAddressLocationSuccess, which turns each
 * city into a SortModel, appends it to mlist and sorts mlist with pinyinComparator. Each SortModel
 * gets a display name, an id pair and an index letter. Typing in the edit box runs filterData,
 * which hands a filtered and re-sorted list to the adapter. Touching a side-bar letter scrolls to
 * that letter's first row, and tapping a row finishes the screen with RESULT_OK and that row's
 * name and pcid. init must create pinyinComparator and the adapter before it requests data,
 * because the result handler uses both.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfAddressSortAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddressLocationBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddressContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfAddressPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.widget.RegisterEditText;
import cn.org.alroria.auction.widget.SideBarWidget.PinyinComparator;
import cn.org.alroria.auction.widget.SideBarWidget.PinyinUtils;
import cn.org.alroria.auction.widget.SideBarWidget.SideBar;
import cn.org.alroria.auction.widget.SideBarWidget.SortModel;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PfAddressActivity extends BaseActivity<PfAddressContract.View,PfAddressContract.Presenter> implements PfAddressContract.View{

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.pf_address_rcv)
    RecyclerView rcv;

    @BindView(R.id.pf_address_tvlog)
    TextView tv_log;

    @BindView(R.id.pf_address_sidebar)
    SideBar sideBar;

    @BindView(R.id.pf_address_title_ret)
    RegisterEditText ret;

    private LinearLayoutManager manager;

    private PfAddressSortAdapter adapter;
    private PinyinComparator pinyinComparator;

    /**
     * Holds every city entry, unfiltered. Only GetAddressLocationSuccess fills it, and it appends
     * without clearing first. This list is passed to the adapter in init.
     */
    private List<SortModel> mlist=new ArrayList<>();

    /**
     * 根据输入框中的值来过滤数据并更新列表
     * @param filterStr 输入框中的值
     */
    private void filterData(String filterStr){
        // An entry is kept when its name contains the text, or when the string
        // PinyinUtils.getFirstSpell returns for the name starts with the text. That check is made
        // as returned, lowercased and uppercased. So "b" or "B" matches either case, but
        // mixed-case input such as "Bj" matches only that exact casing.
        List<SortModel> filterDataList = new ArrayList<>();

        // With empty text the full list itself is used, not a copy. The sort below then reorders
        // mlist in place, and the adapter receives mlist.
        if(TextUtils.isEmpty(filterStr)){
            filterDataList = mlist;
        }else{
            filterDataList.clear();

            for(SortModel sortModel : mlist){
                String name = sortModel.getName();
                if(name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith
                        (filterStr) || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith
                        (filterStr) || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith
                        (filterStr)){
                    filterDataList.add(sortModel);
                }
            }
        }

        //根据a-z进行排序
        Collections.sort(filterDataList, pinyinComparator);

        adapter.updateList(filterDataList);
    }

    /**
     * Asks the presenter for the province and city data that GetAddressLocationSuccess consumes.
     * It is called once, from init.
     */
    private void setLocationData(){
        getPresenter().GetAddressLocationSuccess(true,true);
    }

    /**
     * A null or empty list changes nothing. Otherwise every city of every province yields one
     * entry, so a province with three cities adds three. Each name is the province name followed
     * directly by the city name, and each pcid is the province id, a comma and the city id, for
     * example "p1,c7".
     */
    @Override
    public void GetAddressLocationSuccess(List<PfAddressLocationBean> list) {
        if(list!=null&&list.size()>0){
            for(int i=0;i<list.size();i++){
                for (int j=0;j<list.get(i).getCities().size();j++){
                    SortModel model=new SortModel();
                    model.setName(list.get(i).getProName()+list.get(i).getCities().get(j).getCityName());
                    model.setPcid(list.get(i).getProId()+","+list.get(i).getCities().get(j).getCityId());
                    String pinyin="";
                    // Provinces named 重庆市 get a fixed pinyin string instead of
                    // PinyinUtils.getPingYin, so all their cities are indexed under C.
                    if("重庆市".equals(list.get(i).getProName())){
                        pinyin="chongqingshi";
                    }
                    else{
                        pinyin= PinyinUtils.getPingYin(list.get(i).getProName()+list.get(i).getCities().get(j).getCityName());
                    }
                    //将转成的汉语拼音字母转成大写
                    String sortString =pinyin.substring(0, 1).toUpperCase();

                    // The index letter is the uppercased first pinyin character when it falls in
                    // A–Z. Any other character, such as a digit, files the entry under #.
                    if (sortString.matches("[A-Z]")) {
                        model.setLetters(sortString.toUpperCase());
                    } else {
                        model.setLetters("#");
                    }
                    mlist.add(model);
                }
            }
            // Sorting waits until every entry has been added, and only then is the adapter told to
            // redraw.
            Collections.sort(mlist, pinyinComparator);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Exposes the base class's bindToLifecycle transformer through the View contract, so code
     * holding only the contract can bind its streams to this activity.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pfaddress_layout;
    }


    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(PfAddressActivity.this);
        tv_title.setText("选择地区");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sideBar.setTextView(tv_log);

        //实例化拼音比较器
        pinyinComparator = new PinyinComparator();

        manager=new LinearLayoutManager(PfAddressActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(manager);
        // The comparator above and this adapter must both exist before setLocationData, because
        // the data callback sorts with one and notifies the other.
        adapter=new PfAddressSortAdapter(PfAddressActivity.this,mlist);
        rcv.setAdapter(adapter);

        setLocationData();

        //根据输入框输入值的改变来过滤搜索
        ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every keystroke filters the whole of mlist again, not the previous result.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //设置右侧SideBar触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no row has that letter, so the list stays where it is. Any
                // other position is scrolled flush to the top.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position,0);
                }
            }
        });
        adapter.setOnItemClickListener(new PfAddressSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent mIntent=new Intent();
                Bundle mBundle=new Bundle();
                mBundle.putString("addressname", adapter.getItem(position).getName());
                mBundle.putString("pcid", adapter.getItem(position).getPcid());
                mIntent.putExtras(mBundle);
                PfAddressActivity.this.setResult(RESULT_OK,mIntent);
                finish();
            }
        });
    }

    @Override
    public PfAddressContract.Presenter createPresenter() {
        return new PfAddressPresenter(this);
    }

    @Override
    public PfAddressContract.View createView() {
        return this;
    }

    /**
     * The lifecycle overrides add nothing beyond PageManger begin/end and LaunchManager trace
     * calls around the superclass calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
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
