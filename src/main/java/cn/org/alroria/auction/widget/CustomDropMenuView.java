/*
 * Builds a vertical pair of views: a tab row of fixed height, and below it a panel container that
 * starts hidden. Which panel shows is driven by tab taps. tabList creates each tab together with
 * its text, icon and marked entries in matching order. targetContentView moves the panels into the
 * container by index. switchMenu and closeMenu show and hide those panels, while current holds the
 * open index. Each public setter returns the view so calls can be chained.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import cn.org.alroria.auction.R;

/**
 * Filter bar of up to four tabs over a panel area. Tapping a tab opens its panel (the one passed
 * to targetContentView at the same position) with the mask behind it, or closes it when it is
 * already open; a DrawerLayout passed as a panel opens the drawer view instead. A tab marked red
 * (a filter is set) stays red after its panel closes.
 */
public class CustomDropMenuView extends LinearLayout {
    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    private View maskView;
    /**
     * Three parallel lists indexed by tab position. tabList fills them together, so setTabStyle
     * and mark need only one size check.
     */
    private final List<TextView> tabTexts = new ArrayList<>();
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<Boolean> marked = new ArrayList<>();
    /**
     * Panels by tab position. The array may be shorter than the tab list or hold nulls, so every
     * lookup checks both the length and null.
     */
    private View[] contentViews = new View[0];
    private DrawerLayout drawerLayout;
    private View drawerView;
    /**
     * Index of the open panel, or -1 when none is open. Drawer tabs never set it.
     */
    private int current = -1;
    private OnClickTabListener onClickTabListener;

    public CustomDropMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        // The tab row is 44 dp converted to pixels. The container below wraps its content and
        // starts GONE.
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44)));
        containerView = new FrameLayout(context);
        containerView.setVisibility(GONE);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public CustomDropMenuView tabList(List<String> titles) {
        // Rebuilds from scratch: the views and all three lists are cleared, so indexes restart at
        // 0 and stay in step.
        tabMenuView.removeAllViews();
        tabTexts.clear();
        tabIcons.clear();
        marked.clear();
        for (int i = 0; i < titles.size(); i++) {
            // Copy of i for the click lambda, because the loop variable is not effectively final.
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setTextSize(14);
            tv.setSingleLine(true);
            ImageView iv = new ImageView(getContext());
            tab.addView(tv);
            tab.addView(iv);
            tab.setOnClickListener(v -> switchMenu(position));
            // Zero width with weight 1 splits the row evenly, so four tabs get a quarter each.
            tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tabTexts.add(tv);
            tabIcons.add(iv);
            marked.add(false);
            // Every new tab starts unmarked, so this paints it in the normal colour.
            setTabStyle(i, false);
        }
        return this;
    }

    public CustomDropMenuView setMaskView(View mask) {
        maskView = mask;
        // Tapping the mask closes whatever panel is open.
        maskView.setOnClickListener(v -> closeMenu());
        return this;
    }

    public CustomDropMenuView targetContentView(View... views) {
        // The array is kept as given, so index i is matched to tab i. A DrawerLayout keeps its
        // index but is not added to the container.
        contentViews = views;
        containerView.removeAllViews();
        for (View view : views) {
            if (view instanceof DrawerLayout) {
                drawerLayout = (DrawerLayout) view;
            } else if (view != null) {
                // A view can have only one parent, so it is detached from its old layout first;
                // otherwise addView would throw.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // Every panel starts hidden; switchMenu shows only the one for the chosen tab.
                view.setVisibility(GONE);
                containerView.addView(view);
            }
        }
        return this;
    }

    public void setDrawerView(View view) {
        drawerView = view;
    }

    public void setOnClickTabListener(OnClickTabListener listener) {
        onClickTabListener = listener;
    }

    public void setBackGround(int resId) {
        tabMenuView.setBackgroundResource(resId);
    }

    private void switchMenu(int position) {
        // The listener runs on every tap, before anything opens or closes.
        if (onClickTabListener != null) {
            onClickTabListener.onClick();
        }
        // Tapping the tab that is already open shuts it.
        if (position == current) {
            closeMenu();
            return;
        }
        // Any other open panel is shut first, so at most one panel and one open tab exist at a
        // time.
        closeMenu();
        // Tabs beyond the panel array get null and do nothing below.
        View content = position < contentViews.length ? contentViews[position] : null;
        // Drawer tabs only open drawerView and leave current at -1. With no drawerView set, the
        // tap does nothing.
        if (content instanceof DrawerLayout) {
            if (drawerView != null) {
                setTabStyle(position, true);
                drawerLayout.openDrawer(drawerView);
            }
            return;
        }
        if (content == null) {
            return;
        }
        current = position;
        setTabStyle(position, true);
        content.setVisibility(VISIBLE);
        containerView.setVisibility(VISIBLE);
        if (maskView != null) {
            maskView.setVisibility(VISIBLE);
        }
    }

    /**
     * Closes the open panel; its tab goes back to red if marked, else to normal.
     */
    public void closeMenu() {
        // When current is -1 there is no tab to restyle, but the container and mask are still
        // hidden.
        if (current != -1) {
            if (current < contentViews.length && contentViews[current] != null) {
                contentViews[current].setVisibility(GONE);
            }
            // Passing false lets setTabStyle fall back to the marked flag, so a tab with a filter
            // set stays red.
            setTabStyle(current, false);
            current = -1;
        }
        containerView.setVisibility(GONE);
        if (maskView != null) {
            maskView.setVisibility(GONE);
        }
    }

    private void setTabStyle(int position, boolean open) {
        // Positions beyond the built tabs are ignored, so the text and mark setters do nothing
        // before tabList has run.
        if (position >= tabTexts.size()) {
            return;
        }
        // A tab is red when open or marked. For example, a closed marked tab stays red, while a
        // closed unmarked one is normal.
        boolean red = open || marked.get(position);
        tabTexts.get(position).setTextColor(getResources().getColor(red ? R.color.color_e1363a : R.color.font_3));
        tabIcons.get(position).setImageResource(red ? R.drawable.drop_down_selected_icon : R.drawable.drop_down_unselected_icon);
    }

    private void setText(int position, String text) {
        if (position < tabTexts.size()) {
            tabTexts.get(position).setText(text);
        }
    }

    private void mark(int position, boolean red) {
        if (position < marked.size()) {
            marked.set(position, red);
            // The style is applied at once. The open tab stays red whatever the new mark is.
            setTabStyle(position, position == current);
        }
    }

    public void setFirstViewText(String text) {
        setText(0, text);
    }

    public void setSecondViewText(String text) {
        setText(1, text);
    }

    public void setThirdViewText(String text) {
        setText(2, text);
    }

    public void setFourthViewText(String text) {
        setText(3, text);
    }

    public void setThirdViewRed() {
        mark(2, true);
    }

    public void setThirdViewUnSelect() {
        mark(2, false);
    }

    public void setFourthViewRed() {
        mark(3, true);
    }

    public void setFourthViewUnSelect() {
        mark(3, false);
    }

    public interface OnClickTabListener {
        void onClick();
    }
}
