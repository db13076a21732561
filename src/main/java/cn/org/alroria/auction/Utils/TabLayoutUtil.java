/*
 * Holds one TabLayout given to build and changes its tabs only while setLongClickableFalse runs,
 * so tabs added after that call keep their default long-press behaviour.
 */
package cn.org.alroria.auction.Utils;

import androidx.appcompat.widget.TooltipCompat;

import com.google.android.material.tabs.TabLayout;

/**
 * Settings on the tabs of a TabLayout, applied once its tabs exist.
 */
public class TabLayoutUtil {
    private final TabLayout tabLayout;

    private TabLayoutUtil(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public static TabLayoutUtil build(TabLayout tabLayout) {
        return new TabLayoutUtil(tabLayout);
    }

    /**
     * A long press on a tab shows no tooltip of its title.
     */
    public void setLongClickableFalse() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TooltipCompat.setTooltipText(tab.view, null);
                tab.view.setLongClickable(false);
                // The listener returns true, which consumes the long press so no tooltip or other
                // long-press action follows.
                tab.view.setOnLongClickListener(v -> true);
            }
        }
    }
}
