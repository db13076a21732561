/*
 * Shows a month of auction days as one swipeable tab per day, with a drop-down calendar for
 * jumping to another day. init builds one day title and one AuctionBaseFragment per day of the
 * current month, links the ViewPager to the TabLayout, selects today and then asks the presenter
 * for the month's calendar data. GetCalendarSuccess stores the returned per-month lists in the
 * shared static nlist and Mmap and sets the date bounds used by the popup calendar. Tapping a day
 * in the popup selects the matching tab and dismisses the popup. The dismiss listener then
 * reselects the tab at index and hides the mask.
 */
package cn.org.alroria.auction.AuctionCalendar;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.AuctionCalendar.Adapter.AutionPagerAdapter;
import cn.org.alroria.auction.AuctionCalendar.Bean.CalendarBean;
import cn.org.alroria.auction.AuctionCalendar.Contract.CalendarContract;
import cn.org.alroria.auction.AuctionCalendar.Presenter.CalendarPresenter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Home.Activity.SearchActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.widget.PopupWindowCompat;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionFragment extends BaseFragment<CalendarContract.View, CalendarContract.Presenter> implements CalendarContract.View, CalendarView.j_2 {

    @BindView(R.id.base_tvtitle)
    TextView tv_title;

    @BindView(R.id.base_ivsearch)
    ImageView iv_search;

    @BindView(R.id.auction_fg_tab)
    TabLayout tabLayout;

    @BindView(R.id.auction_fg_vp)
    ViewPager viewPager;

    @BindView(R.id.auction_fg_ivdate)
    ImageView iv_date;

    @BindView(R.id.auctionfg_mask)
    View mask;

    /**
     * titlelist and fglist line up by position: entry i holds the title for day i+1 and that day's
     * page. Both lists are handed to the adapter.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> fglist = new ArrayList<>();
    private int daynum;
    private AutionPagerAdapter autionPagerAdapter;
    private CalendarView calendarView;
    private TextView tv_t;
    private PopupWindowCompat popupWindow;
    private View contentView;
    /**
     * nlist and Mmap are static, so data loaded by one instance stays visible to every instance
     * and to any other reader. Only GetCalendarSuccess fills them here.
     */
    public static List<List<CalendarBean>> nlist = new ArrayList<>();
    public static List<CalendarBean> mlist = new ArrayList<>();
    public static Map<String,List<CalendarBean>> Mmap = new HashMap<>();
    /**
     * Zero-based tab position of the chosen day, that is the day number minus one. It stays -1
     * until init sets it, and the popup's dismiss listener reselects it.
     */
    private int index = -1;
    /**
     * Bounds for the popup calendar's range. They stay 0 until GetCalendarSuccess receives a
     * non-empty list.
     */
    private int minYear = 0, minMonth = 0, minDay = 0;
    private int maxYear = 0, maxMonth = 0, maxDay = 0;
    /**
     * Track the day currently shown. Tab selection updates month and day but never year.
     */
    private int year, month, day;

    @Override
    public int getLayoutId() {
        return R.layout.auctionfg_layout;
    }

    @Override
    public CalendarContract.View createView() {
        return this;
    }

    @Override
    public CalendarContract.Presenter createPresenter() {
        return new CalendarPresenter(mContext);
    }

    private void getDate() {
        Map<String, String> map = new HashMap<>();
        // Pads single-digit months so the value is the year followed by two month digits. Month 3
        // gives year + "03", while month 11 gives year + "11".
        if( month < 10){
            map.put("date", year + "0" + month);
        }else{
            map.put("date", "" + year + month);
        }
        getPresenter().GetCalendarData(map, true, true);
    }

    @Override
    public void init() {
        // Inflated once with no parent and reused as the content of every popup built in
        // showPxPopupwindow.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_calendar_layout, null);
        calendarView = contentView.findViewById(R.id.calendarView);
        tv_t = contentView.findViewById(R.id.drop_down_title);
        iv_search.setVisibility(View.VISIBLE);
        tv_title.setText("拍卖会");
        // One tab and one page are created per day. A 31-day month yields titles 7月1日 through
        // 7月31日 when the current month is 7.
        daynum = DateUtil.getMonthLastDay(calendarView.getCurYear(),calendarView.getCurMonth());
        for (int i = 1; i < daynum+1; i++) {
            titlelist.add(calendarView.getCurMonth() + "月" + i + "日");
            fglist.add(new AuctionBaseFragment());
        }
        autionPagerAdapter = new AutionPagerAdapter(getChildFragmentManager(), titlelist, fglist,calendarView.getCurYear());
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(autionPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtil.build(tabLayout).setLongClickableFalse();

        iv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPxPopupwindow();
            }
        });
        // Today's day number minus one gives the tab position. The tab listener below is attached
        // afterwards, so this first selection does not pass through onTabSelected.
        index = calendarView.getCurDay() - 1;
        tabLayout.getTabAt(calendarView.getCurDay()-1).select();
        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        day = calendarView.getCurDay();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Parses the title back into numbers. "7月15日" splits on 月 into "7" and "15日", then
                // on 日 into "15", giving month 7 and day 15.
                String[] dates = tab.getText().toString().split("月");
                String[] days = dates[1].split("日");
                month = Integer.valueOf(dates[0]);
                day = Integer.valueOf(days[0]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("istype","home"));
            }
        });

        // Runs only after year and month are set above, because getDate builds its request
        // parameter from them.
        getDate();
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popupWindow is first created in showPxPopupwindow.
                popupWindow.dismiss();
            }
        });
    }

    private void showPxPopupwindow() {
        mask.setVisibility(View.VISIBLE);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.a(minYear, minMonth, minDay, maxYear, maxMonth, maxDay);
        calendarView.a( year,month, day);
        ImageView iv_last = contentView.findViewById(R.id.drop_down_ivlast);
        ImageView iv_next = contentView.findViewById(R.id.drop_down_ivnext);
        // A new popup is built on every call while contentView is reused, so the arrow and dismiss
        // listeners are attached again each time.
        popupWindow = new PopupWindowCompat(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A transparent background together with outside touch and focus lets a touch outside the
        // popup dismiss it, which runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(iv_date);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // If the popup is closed without a day being tapped, this brings back the
                // previously chosen tab.
                tabLayout.getTabAt(index).select();
                mask.setVisibility(View.GONE);
            }
        });

        iv_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.c();
                Calendar calendar = calendarView.getSelectedCalendar();
                int daynum = DateUtil.getMonthLastDay(calendar.getYear(),calendar.getMonth());
                // Rebuilds both lists in place for the month of the view's selected calendar. The
                // adapter's notifyDataSetChanged is called only when a day is clicked in
                // onCalendarSelect.
                titlelist.clear();
                fglist.clear();
                for (int i = 1; i < daynum+1; i++) {
                    titlelist.add(calendar.getMonth() + "月" + i + "日");
                    fglist.add(new AuctionBaseFragment());
                }
            }
        });

        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.b();
                Calendar calendar = calendarView.getSelectedCalendar();
                int daynum = DateUtil.getMonthLastDay(calendar.getYear(),calendar.getMonth());
                titlelist.clear();
                fglist.clear();
                for (int i = 1; i < daynum+1; i++) {
                    titlelist.add(calendar.getMonth() + "月" + i + "日");
                    fglist.add(new AuctionBaseFragment());
                }
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Observables using this transformer are disposed when the fragment reaches PAUSE, so a
        // response arriving later does not reach GetCalendarSuccess.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void GetCalendarSuccess(List<List<CalendarBean>> listList) {
        if (listList != null) {
            // The outer list is read as ordered by month. The minimum comes from the first entry
            // of the first inner list. The maximum year and month come from the first entry of the
            // last list, and the maximum day from that list's last entry. Every inner list must be
            // non-empty, because get(0) is read unchecked.
            if (listList.size()>0){
                minYear =DateUtil.getYear(listList.get(0).get(0).getDay());
                // Adds one to the value DateUtil.getMonth returns before storing it as a month.
                minMonth =DateUtil.getMonth(listList.get(0).get(0).getDay())+1;
                minDay = DateUtil.getDay(listList.get(0).get(0).getDay());

                maxMonth =DateUtil.getMonth(listList.get(listList.size()-1).get(0).getDay())+1;
                maxYear =DateUtil.getYear(listList.get(listList.size()-1).get(0).getDay());
                maxDay =DateUtil.getDay(listList.get(listList.size()-1).get(listList.get(listList.size()-1).size()-1).getDay());
            }
            // A repeated month key replaces its Mmap entry, but nlist is only appended to, so
            // every call adds its months again.
            for (int i =0;i<listList.size();i++){
                Mmap.put(String.valueOf( DateUtil.getYearMonth(listList.get(i).get(0).getDay())),listList.get(i));
                nlist.add(listList.get(i));
            }
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Runs for clicked and non-clicked selections alike and keeps the popup header as
        // year年month月.
        tv_t.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        if (isClick) {
            if (autionPagerAdapter!=null){
                autionPagerAdapter.notifyDataSetChanged();
            }
            // index is stored before dismissing, so the dismiss listener selects this same tab
            // again.
            index = calendar.getDay()-1;
            tabLayout.getTabAt(calendar.getDay()-1).select();
            popupWindow.dismiss();
        }
    }
}
