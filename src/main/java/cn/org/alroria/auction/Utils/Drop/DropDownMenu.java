/*
 * The constructor lays out the fixed frame: the tab row, a line, and a container that takes the
 * rest. setDropDownMenu must run before any tab is used, because it creates the mask and pop-up
 * frame that the other methods reach. The container stacks content, mask and pop-up frame, so the
 * pop-up draws over the mask and the mask over the content. A filter choice goes in this order:
 * setTabText while the tab is open, then closeMenu, since closing resets the current position.
 */
package cn.org.alroria.auction.Utils.Drop;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.org.alroria.auction.R;

import java.util.List;

/**
 * Filter bar: a row of tabs over the content; a tab opens its pop-up view over a dimmed content
 * and closes it again. The tab row holds tab, divider, tab, ..., so a tab's position is twice its
 * index. A tab whose text was set (a filter chosen) stays in the selected colour until
 * setTextUnselectedColor().
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Child position of the open (or chosen) tab in the tab row; -1 when none.
     */
    private int current_tab_position = -1;
    private final int textSelectedColor;
    private final int textUnselectedColor;
    private OnClickTabListener onClickTabListener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textSelectedColor = ContextCompat.getColor(context, R.color.color_e1363a);
        textUnselectedColor = ContextCompat.getColor(context, R.color.color_333333);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // The tab row is 44 dp high, and the tabs share its width equally through their weights.
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View underLine = new View(context);
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eeeeee));
        // The 1 here is pixels, not dp.
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        // Height 0 with weight 1 lets the container fill the space below the tab row and line.
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Builds the tabs from tabTexts, one pop-up view per tab, and puts contentView under them.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tab i opens pop-up i, so both lists must be the same size. A mismatch throws
        // IllegalArgumentException before anything is changed.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        // Calling again rebuilds everything, dropping the previous content, mask and pop-ups.
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i == tabTexts.size() - 1);
        }
        // Explicit indexes fix the stacking: content at 0, mask at 1, pop-up frame at 2 on top.
        containerView.addView(contentView, 0);
        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        // Tapping the dimmed area closes the open pop-up.
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        containerView.addView(maskView, 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (View view : popupViews) {
            // Pop-ups without layout params get the full width and their own height.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            popupMenuViews.addView(view);
        }
    }

    private void addTab(String text, boolean last) {
        TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(textUnselectedColor);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_unselected_icon, 0);
        tab.setCompoundDrawablePadding(dp(4));
        tab.setText(text);
        tab.setOnClickListener(v -> {
            switchMenu(tab);
            if (onClickTabListener != null) {
                onClickTabListener.onClickTab();
            }
        });
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        // The last tab gets no divider, so three tabs give the children tab, divider, tab,
        // divider, tab at positions 0 to 4.
        if (!last) {
            View divider = new View(getContext());
            divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_eeeeee));
            LayoutParams params = new LayoutParams(1, dp(16));
            params.gravity = Gravity.CENTER_VERTICAL;
            tabMenuView.addView(divider, params);
        }
    }

    /**
     * Opens the tab's pop-up, or closes it when it is already open.
     */
    private void switchMenu(View target) {
        // Steps by 2 over tab positions only. The pop-up for position i is i / 2, so position 4
        // maps to pop-up 2. The other tabs' pop-ups are hidden in the same pass.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            View popup = popupMenuViews.getChildAt(i / 2);
            if (target == tab) {
                // Both must be visible. After closeMenu the frame is hidden while the pop-up
                // itself stays visible, so tapping the same tab then opens it again rather than
                // closing it.
                if (popup.getVisibility() == VISIBLE && popupMenuViews.getVisibility() == VISIBLE) {
                    closeMenu();
                } else {
                    // Stores the child position, not the tab index.
                    current_tab_position = i;
                    popupMenuViews.setVisibility(VISIBLE);
                    maskView.setVisibility(VISIBLE);
                    popup.setVisibility(VISIBLE);
                    tab.setTextColor(textSelectedColor);
                    tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_selected_icon, 0);
                }
            } else {
                popup.setVisibility(GONE);
                tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_unselected_icon, 0);
                // A tab marked by setTabText keeps the selected colour even when another tab
                // opens.
                if (tab.getTag() == null) {
                    tab.setTextColor(textUnselectedColor);
                }
            }
        }
    }

    /**
     * Shows text on the current tab and marks that tab as chosen.
     */
    public void setTabText(String text) {
        // Needs an open or explicitly set tab; after closeMenu the position is -1 and the call
        // does nothing.
        if (current_tab_position != -1) {
            TextView tab = (TextView) tabMenuView.getChildAt(current_tab_position);
            tab.setText(text);
            tab.setTag(Boolean.TRUE);
            tab.setTextColor(textSelectedColor);
        }
    }

    /**
     * The current tab's filter was cleared: back to the unselected colour.
     */
    public void setTextUnselectedColor() {
        if (current_tab_position != -1) {
            TextView tab = (TextView) tabMenuView.getChildAt(current_tab_position);
            tab.setTag(null);
            tab.setTextColor(textUnselectedColor);
        }
    }

    /**
     * Takes a child position in the tab row (twice the tab index), the same kind of value that
     * switchMenu stores.
     */
    public void setCurrent_tab_position(int current_tab_position) {
        this.current_tab_position = current_tab_position;
    }

    public void closeMenu() {
        // Does nothing when no tab is current, for example on a second call.
        if (current_tab_position != -1) {
            TextView tab = (TextView) tabMenuView.getChildAt(current_tab_position);
            tab.setTextColor(tab.getTag() == null ? textUnselectedColor : textSelectedColor);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_unselected_icon, 0);
            // Only the frame and the mask are hidden; the pop-up child keeps its visibility until
            // the next switchMenu.
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            current_tab_position = -1;
        }
    }

    public void setOnClickTabListener(OnClickTabListener onClickTabListener) {
        this.onClickTabListener = onClickTabListener;
    }

    private int dp(float value) {
        // Converts dp to pixels at the screen density, truncating: at density 2.75, 44 dp is 121
        // px and 4 dp is 11 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnClickTabListener {
        void onClickTab();
    }
}
