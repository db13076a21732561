/*
 * Shows auction listings by day: a tab strip and pager hold one page per day of a month, and a
 * drop-down calendar popup picks another date. init builds the tabs for the current month, records
 * the current year, month and day, then asks the presenter for that month's calendar data through
 * getDate. GetCalendarSuccess stores the returned groups in the static map and list, derives the
 * selectable date range and builds the popup. The date icon opens the popup only after that has
 * happened. Picking a day in the popup rebuilds the tabs if the month or year changed, then
 * selects that day's tab.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.AuctionCalendar.Adapter.AutionPagerAdapter;
import cn.org.alroria.auction.AuctionCalendar.AuctionBaseFragment;
import cn.org.alroria.auction.AuctionCalendar.Bean.CalendarBean;
import cn.org.alroria.auction.AuctionCalendar.Contract.CalendarContract;
import cn.org.alroria.auction.AuctionCalendar.Presenter.CalendarPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.widget.PopupWindowCompat;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionActivity extends BaseActivity<CalendarContract.View, CalendarContract.Presenter> implements CalendarContract.View, CalendarView.OnCalendarSelectListener {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.iv_right_right)
    ImageView iv_search;
    @BindView(R.id.auction_fg_tab)
    TabLayout tabLayout;
    @BindView(R.id.auction_fg_vp)
    ViewPager viewPager;
    @BindView(R.id.auction_fg_ivdate)
    ImageView iv_date;
    @BindView(R.id.auctionfg_mask)
    View mask;

    private TextView tv_t;
    private View contentView;
    private PopupWindowCompat popupWindow;
    private CalendarView calendarView;
    private AutionPagerAdapter autionPagerAdapter;

    /**
     * These are static, so their contents outlive any one instance of this activity.
     * GetCalendarSuccess appends each received group to nlist without clearing it first.
     */
    public static List<List<CalendarBean>> nlist = new ArrayList<>();
    public static List<CalendarBean> mlist = new ArrayList<>();
    /**
     * Keyed by the year-month of each group's first day, so a repeated key replaces the earlier
     * group. A non-empty map is one of the two conditions for opening the popup.
     */
    public static Map<String, List<CalendarBean>> Mmap = new HashMap<>();

    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> fglist = new ArrayList<Fragment>();

    /**
     * year, month and day hold the date the pager is showing. init sets them to the current date,
     * and tab selection and calendar clicks update them afterwards.
     */
    private int year, month, day, daynum, index = -1;
    /**
     * These are the bounds passed to setRange, taken from the first and last data groups in
     * GetCalendarSuccess. They stay zero until data arrives.
     */
    private int minYear = 0;
    private int minMonth = 0;
    private int minDay = 0;
    private int maxYear = 0;
    private int maxMonth = 0;
    private int maxDay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        // The begin and end page traces surround the super call, so the recorded span covers the
        // base class's lifecycle work. The other lifecycle overrides repeat the same pattern.
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
    @Override
    public CalendarContract.Presenter createPresenter() {
        // getDate calls GetCalendarData on this presenter, and results return through
        // GetCalendarSuccess on this activity, which acts as the view.
        return new CalendarPresenter(this);
    }

    @Override
    public CalendarContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.auctionactivity_layout;
    }

    @Override
    public void init() {
        tv_title.setText("拍卖会");
        iv_search.setVisibility(View.VISIBLE);
        iv_search.setImageResource(R.drawable.icon_auciton_search);
        StatusBarUtil.setLightMode(this,true);

        // The popup layout is inflated once, with no parent, so calendarView and tv_t exist before
        // any data arrives. This also lets the pager be sized from the calendar's current date.
        contentView = LayoutInflater.from(this).inflate(R.layout.drop_calendar_layout, null);
        calendarView = contentView.findViewById(R.id.calendarView);
        tv_t = contentView.findViewById(R.id.drop_down_title);

        // The loop adds one title and one fragment per day. For a 30-day month i runs from 1 to
        // 30, giving titles for days 1 to 30 at tab indexes 0 to 29.
        daynum = DateUtil.getMonthLastDay(calendarView.getCurYear(), calendarView.getCurMonth());
        for (int i = 1; i < daynum + 1; i++) {
            titlelist.add(calendarView.getCurMonth() + "月" + i + "日");
            fglist.add(new AuctionBaseFragment());
        }
        autionPagerAdapter = new AutionPagerAdapter(getSupportFragmentManager(), titlelist, fglist, calendarView.getCurYear());
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(autionPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtil.build(tabLayout).setLongClickableFalse();
        iv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is created only in GetCalendarSuccess, so taps do nothing until a
                // successful load has happened.
                if (Mmap.size() > 0 && popupWindow != null) {
                    showPxPopupwindow();
                }
            }
        });
        // Tab indexes are zero-based, so day 15 selects index 14. This runs before the selection
        // listener is added, so that listener does not fire here; year, month and day are set
        // directly below instead.
        tabLayout.getTabAt(calendarView.getCurDay() - 1).select();
        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        day = calendarView.getCurDay();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Parses the title back into numbers: "3月15日" splits on 月 into "3" and "15日", then
                // "15日" splits on 日 into "15", giving month 3 and day 15. The year is not in the
                // title and stays unchanged.
                String[] str = tab.getText().toString().split("月");
                String[] strs = str[1].split("日");
                month = Integer.valueOf(str[0]);
                day = Integer.valueOf(strs[0]);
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
                startActivity(new Intent(AuctionActivity.this, SearchActivity.class).putExtra("istype","home"));
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This must run after year and month are set above, because getDate builds its request
        // from them.
        getDate();
        // The mask becomes visible only together with the popup, and the popup's dismiss listener
        // hides it again.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    private void getDate() {
        Map<String, Object> map = new HashMap<>();
        // The date parameter is the year followed by a two-digit month: month 3 becomes the year
        // plus "03", while month 11 becomes the year plus "11".
        if (month < 10) {
            map.put("date", "" + year + "0" + month);
        } else {
            map.put("date", "" + year + month);
        }
        getPresenter().GetCalendarData(map, true, true);
    }

    private void initPopWindow() {
        // Called after each successful load. The range comes from the bounds GetCalendarSuccess
        // sets just before this call, and the calendar opens on the currently selected date.
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setRange(minYear, minMonth, minDay,
                maxYear, maxMonth, maxDay);
        calendarView.scrollToCalendar(year, month, day);
        ImageButton lastButton = (ImageButton) contentView.findViewById(R.id.drop_down_ivlast);
        ImageButton nextButton = (ImageButton) contentView.findViewById(R.id.drop_down_ivnext);
        TextView close = (TextView) contentView.findViewById(R.id.tv_close);
        TextView today = (TextView) contentView.findViewById(R.id.tv_today);
        // Each call creates a new popup that replaces the previous one but reuses the same
        // contentView.
        popupWindow = new PopupWindowCompat(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // ColorDrawable(0) is fully transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This keeps the mask tied to the popup: whichever path closes the popup (close
                // button, date pick or mask tap) also hides the mask.
                mask.setVisibility(View.GONE);
            }
        });
        lastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scroll is posted to the calendar view's message queue instead of running
                // inside the click handler.
                calendarView.post(new Runnable() {
                    @Override
                    public void run() {
                        calendarView.scrollToPre();
                    }
                });
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.post(new Runnable() {
                    @Override
                    public void run() {
                        calendarView.scrollToNext();
                    }
                });
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps to the calendar's own current date, not to the stored year, month and day.
                calendarView.scrollToCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
            }
        });

    }

    private void showPxPopupwindow() {
        // The mask is shown before the popup opens, and the popup's dismiss listener reverses
        // this.
        mask.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(iv_date);
    }

    @Override
    public void GetCalendarSuccess(List<List<CalendarBean>> list) {
        // A null list leaves the bounds, maps and popup unchanged. An empty list skips the bounds
        // but still creates the popup; the date icon will not open it while Mmap is empty.
        if (list != null) {
            if (list.size() > 0) {
                // The lower bound is the first day of the first group, while maxMonth comes from
                // the first entry of the last group and maxDay from the last entry of that group.
                // Each group must be non-empty, or get(0) throws.
                minYear = DateUtil.getYear(list.get(0).get(0).getDay());
                minMonth = DateUtil.getMonth(list.get(0).get(0).getDay());
                minDay = DateUtil.getDay(list.get(0).get(0).getDay());
                maxMonth = DateUtil.getMonth(list.get(list.size() - 1).get(0).getDay());
                maxYear = DateUtil.getYear(list.get(list.size() - 1).get(0).getDay());
                maxDay = DateUtil.getDay(list.get(list.size() - 1).get(list.get(list.size() - 1).size() - 1).getDay());
            }
            for (int i = 0; i < list.size(); i++) {
                // Each group is keyed by the year-month of its first entry.
                Mmap.put(String.valueOf(DateUtil.getYearMonth(list.get(i).get(0).getDay())), list.get(i));
                nlist.add(list.get(i));
            }
            initPopWindow();
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        // The header text updates on every callback. The pager, tab and popup change only when b
        // is true.
        tv_t.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        int monthNUm = DateUtil.getMonthLastDay(calendar.getYear(), calendar.getMonth());
        if (b) {
            // Titles and the pager are rebuilt only when the month or year changes. The year alone is
            // passed to the adapter.
            if (month != calendar.getMonth() || year != calendar.getYear()) {
                titlelist.clear();
                for (int i = 1; i < monthNUm + 1; i++) {
                    titlelist.add(calendar.getMonth() + "月" + i + "日");
                    // Bring the fragment count toward the number of days in the selected month
                    if (fglist.size() > monthNUm) {
                        for (int j = 0; j < fglist.size() - monthNUm; j++) {
                            fglist.remove(j);
                        }
                    } else if (fglist.size() < monthNUm) {
                        for (int j = 0; j < monthNUm - fglist.size(); j++) {
                            fglist.add(new AuctionBaseFragment());
                        }
                    }
                }
                if (autionPagerAdapter != null) {
                    autionPagerAdapter.setyer(calendar.getYear());
                    autionPagerAdapter.notifyDataSetChanged();
                }
            }
            // The stored date is updated only after the month check above, because that check
            // compares against the previous values.
            year = calendar.getYear();
            month = calendar.getMonth();
            day = calendar.getDay();
            // Selecting a different tab also fires onTabSelected, which reads month and day back
            // from the title. Closing the popup then hides the mask through its dismiss listener.
            tabLayout.getTabAt(calendar.getDay() - 1).select();
            popupWindow.dismiss();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
