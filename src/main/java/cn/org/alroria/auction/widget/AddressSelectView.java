/*
 * Shows a three-column province, city and county picker whose lists are fetched over the network,
 * and reports each completed choice through OnSelectListener. Nothing is requested until
 * bindLifecycle supplies the RxJava transformer; after that, provinces load first, tapping a
 * province loads its cities, and tapping a city loads its counties. Each loaded list gets an extra
 * first row with an empty code, so position 0 in every column means the level is not narrowed, and
 * the click handlers treat it specially. The code and name fields are shared by the click handlers
 * and the response callbacks, and they hold the current selection passed to onSelect.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Adapter.AreaAdapter;
import cn.org.alroria.auction.Home.Adapter.CityAdapter;
import cn.org.alroria.auction.Home.Adapter.ProvinceAdapter;
import cn.org.alroria.auction.Home.Bean.CityInfo;
import cn.org.alroria.auction.Home.Bean.CountyInfo;
import cn.org.alroria.auction.Home.Bean.ProvinceInfo;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Progress.ProgressObserver;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.HttpResponseFunc;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市县联动选择
 */
public class AddressSelectView extends LinearLayout {

    /**
     * Set by initView and later handed to each ProgressObserver.
     */
    private Context context;

    /**
     * Each list starts empty and is given to its adapter in initView; a successful fetch points
     * the field at the response list and passes that list on through setData.
     */
    private List<cn.org.alroria.auction.Home.Bean.ProvinceInfo> provincelist = new ArrayList<>();
    private List<cn.org.alroria.auction.Home.Bean.CityInfo> citieslist = new ArrayList<>();
    private List<cn.org.alroria.auction.Home.Bean.CountyInfo> countylist = new ArrayList<>();

    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;

    // 省
    private String provinceCode;
    private String provinceName;
    // 市
    private String cityCode;
    private String cityName;
    // 区/县
    private String countyCode;
    private String countyName;

    /**
     * Null until bindLifecycle; while it is null, all three fetch methods return without issuing a
     * request.
     */
    private ObservableTransformer transformer;

    public AddressSelectView(Context context) {
        super(context);
        initView(context);
    }

    public AddressSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddressSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AddressSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Called from every constructor. It inflates with attachToRoot true, so popup_view is this
     * view itself, then sizes the list area and wires the three adapters and their click handlers.
     */
    private void initView(Context ctxt) {
        context = ctxt;
        int height = ScreenUtils.getScreenHeight();

        final View popup_view = LayoutInflater.from(ctxt).inflate(R.layout.view_location_layout, this, true);
        LinearLayout ll_view = (LinearLayout) popup_view.findViewById(R.id.ll_view);
        RecyclerView provinceRecyclerView = (RecyclerView) popup_view.findViewById(R.id.assets_droploca_rcvleft);
        final RecyclerView cityRecyclerView = (RecyclerView) popup_view.findViewById(R.id.assets_droploca_rcvmid);
        final RecyclerView countyRecyclerView = (RecyclerView) popup_view.findViewById(R.id.assets_droploca_rcvright);
        FrameLayout fl_all = popup_view.findViewById(R.id.fl_all);

        // 屏幕较高时加大列表区域高度
        ViewGroup.LayoutParams params = ll_view.getLayoutParams();
        // A ScreenUtils.getScreenHeight() value above 1920 gets the taller list area of SizeUtils.dp2px(400.0F); any other value gets
        // SizeUtils.dp2px(300.0F).
        if (height > 1920) {
            params.height = SizeUtils.dp2px(400.0F);
        } else {
            params.height = SizeUtils.dp2px(300.0F);
        }
        ll_view.setLayoutParams(params);

        // 初始化省、市、县列表
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        provinceRecyclerView.setLayoutManager(manager);
        // The adapter receives the current list object, which is still empty; later responses hand
        // over their new list through setData.
        provinceAdapter = new ProvinceAdapter(provincelist, ctxt);
        provinceRecyclerView.setAdapter(provinceAdapter);
        provinceAdapter.setIsCheck(0);

        // A new manager is built for each column because one LayoutManager cannot be attached to
        // more than one RecyclerView.
        RecyclerView.LayoutManager manager1 = new LinearLayoutManager(getContext());
        cityRecyclerView.setLayoutManager(manager1);
        cityAdapter = new CityAdapter(citieslist, ctxt);
        cityRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);

        RecyclerView.LayoutManager manager2 = new LinearLayoutManager(getContext());
        countyRecyclerView.setLayoutManager(manager2);
        areaAdapter = new AreaAdapter(countylist, ctxt);
        countyRecyclerView.setAdapter(areaAdapter);
        areaAdapter.setIsCheck(0);

        provinceAdapter.setOnItemClickListener(new ProvinceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The guard only rejects an empty list; position is used unchecked, so it must
                // index the current list.
                if (provincelist != null && provincelist.size() > 0) {

                    provinceCode = provincelist.get(position).getProvinceCode();
                    provinceName = provincelist.get(position).getProvinceName();

                    if (provinceAdapter != null) {

                        provinceAdapter.setIsCheck(position);
                        provinceAdapter.notifyDataSetChanged();
                    }

                    // County rows from an earlier choice are cleared whichever province is tapped.
                    countylist.clear();
                    areaAdapter.notifyDataSetChanged();

                    // Position 0 is the "全国" row added by getProvinceData, with an empty code. The
                    // city and county columns are hidden, the codes below are emptied and the
                    // choice is reported at once: onSelect gets ("", "", "", "全国", cityName,
                    // "所在地"), where cityName keeps whatever value it last had.
                    if (position == 0) {
                        fl_all.setVisibility(VISIBLE);
                        cityRecyclerView.setVisibility(GONE);
                        countyRecyclerView.setVisibility(GONE);

                        countyName = "所在地";
                        cityCode = "";
                        countyCode = "";

                        citieslist.clear();
                        cityAdapter.notifyDataSetChanged();

                        if (onSelectListener != null) {
                            onSelectListener.onSelect(provinceCode, cityCode, countyCode, provinceName, cityName, countyName);
                        }
                    } else {
                        // Any other province shows the other two columns, empties the city list
                        // and fetches its cities; onSelect is not called until a city or county
                        // row is tapped.
                        fl_all.setVisibility(GONE);
                        cityRecyclerView.setVisibility(VISIBLE);
                        countyRecyclerView.setVisibility(VISIBLE);

                        citieslist.clear();
                        cityAdapter.notifyDataSetChanged();

                        getCityData(provinceCode);
                    }
                }
            }
        });

        cityAdapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (citieslist != null && citieslist.size() > 0) {

                    if (cityAdapter != null) {

                        cityAdapter.setIsCheck(position);
                        cityAdapter.notifyDataSetChanged();
                    }

                    cityCode = citieslist.get(position).getCityCode();
                    cityName = citieslist.get(position).getCityName();

                    // Row 0 is the "全部" entry from getCityData, whose code is empty, so it selects
                    // the whole province. For a province named P, onSelect gets (provinceCode, "",
                    // "", P, "全部", P).
                    if (position == 0) {
                        countyCode = "";
                        countyName = provinceName;

                        countylist.clear();
                        areaAdapter.notifyDataSetChanged();

                        if (onSelectListener != null) {
                            onSelectListener.onSelect(provinceCode, cityCode, countyCode, provinceName, cityName, countyName);
                        }
                    } else {

                        // Other rows clear old counties and fetch the ones for this city; the
                        // selection is reported only when a county is tapped.
                        countylist.clear();
                        areaAdapter.notifyDataSetChanged();

                        getAreaData(cityCode);
                    }

                }
            }
        });

        areaAdapter.setOnItemClickListener(new AreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (countylist != null && countylist.size() > 0) {

                    if (areaAdapter != null) {

                        areaAdapter.setIsCheck(position);
                        areaAdapter.notifyDataSetChanged();
                    }

                    countyCode = countylist.get(position).getCountyCode();
                    countyName = countylist.get(position).getCountyName();
                    // Row 0 is the "全部" entry from getAreaData. Its code is already empty, and the
                    // name is replaced with the city name, so the listener gets the city as the
                    // county label.
                    if (position == 0) {
                        countyCode = "";
                        countyName = cityName;
                    }

                    // Unlike the province and city handlers, every county tap reports a selection,
                    // including row 0.
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(provinceCode, cityCode, countyCode, provinceName, cityName, countyName);
                    }
                }
            }
        });
    }

    /**
     * Nothing loads until this is called. It stores the transformer used by all fetches and then
     * starts the province request.
     */
    public void bindLifecycle(ObservableTransformer trans) {
        this.transformer = trans;
        getProvinceData();
    }

    /**
     * 省份列表为空时重新加载
     */
    public void checkData() {
        // After a successful load the list holds at least the "全国" row. This therefore refetches
        // only when no province response has arrived, for example after a failed request or before
        // bindLifecycle.
        if (provincelist != null && provincelist.size() == 0)
            getProvinceData();
    }

    /**
     * Fetches the counties for cityCode, which is the parameter and shadows the field. On success,
     * countylist becomes the response list with a leading "全部" row that has an empty code.
     */
    public void getAreaData(String cityCode) {

        ProgressObserver subscriber = new ProgressObserver<>(context, new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (o != null) {

                    // The old list is cleared before the field is pointed at the response list.
                    countylist.clear();
                    // The unchecked cast expects a List<CountyInfo> that accepts add(0, ...),
                    // since a row is inserted at the front.
                    countylist = (List<CountyInfo>) o;

                    CountyInfo countyInfo = new CountyInfo();
                    countyInfo.setCountyName("全部");
                    countyInfo.setCountyCode("");

                    countylist.add(0, countyInfo);

                    // Row 0 is marked checked and countyCode is reset to its empty code, so a
                    // fresh list starts with no county chosen.
                    areaAdapter.setIsCheck(0);
                    countyCode = countylist.get(0).getCountyCode();
                    areaAdapter.setData(countylist);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                // On failure the column stays as the click handler left it, which is empty, and
                // the message from ExceptionHandle is shown as a short toast.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        }, false, true);

        // The observer is built first, but without a transformer no request is made.
        if (transformer == null) return;

        Map<String, Object> fieldMap = new HashMap<String, Object>();
        fieldMap.put("cityCode", cityCode);

        // Subscription happens on the IO scheduler and results are observed on the Android main
        // thread, so onNext can change the lists and adapters directly.
        ApiS.getApiService()
                .getCountyList(fieldMap)
                .compose(transformer)
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Follows the same pattern as getAreaData for cities. On success the list becomes the response
     * with a leading "全部" row, row 0 is checked, and cityCode becomes empty until a city is
     * tapped.
     */
    public void getCityData(String provinceCode) {

        ProgressObserver subscriber = new ProgressObserver<>(context, new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (o != null) {

                    citieslist.clear();
                    citieslist = (List<CityInfo>) o;

                    CityInfo cityInfo = new CityInfo();
                    cityInfo.setCityName("全部");
                    cityInfo.setCityCode("");

                    citieslist.add(0, cityInfo);
                    cityAdapter.setIsCheck(0);
                    cityCode = citieslist.get(0).getCityCode();
                    cityAdapter.setData(citieslist);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        }, false, true);

        if (transformer == null) return;
        Map<String, Object> fieldMap = new HashMap<String, Object>();
        fieldMap.put("provinceCode", provinceCode);

        ApiS.getApiService()
                .getCityList(fieldMap)
                .compose(transformer)
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Loads provinces without parameters and prepends a "全国" row with an empty code. Unlike the
     * other fetches, it does not reset the checked position or the province fields.
     */
    public void getProvinceData() {
        ProgressObserver subscriber = new ProgressObserver<>(context, new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (o != null) {

                    provincelist.clear();
                    provincelist = (List<ProvinceInfo>) o;

                    ProvinceInfo provinceInfo = new ProvinceInfo();
                    provinceInfo.setProvinceName("全国");
                    provinceInfo.setProvinceCode("");

                    provincelist.add(0, provinceInfo);
                    provinceAdapter.setData(provincelist);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        }, false, true);

        if (transformer == null) return;
        ApiS.getApiService()
                .getProvinceList()
                .compose(transformer)
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Package-private and possibly null; every call site checks it before calling onSelect.
     */
    OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    /**
     * Receives the codes and names of the current selection; an empty code means that level was
     * left at its first row.
     */
    public interface OnSelectListener {
        void onSelect(String proveCode, String cityCode, String countyCode, String provinceName, String cityName, String countyName);
    }
}
