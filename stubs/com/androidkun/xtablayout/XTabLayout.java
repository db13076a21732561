// Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout): a tab strip bound to a ViewPager;
// built on Material's TabLayout, whose TabLayoutOnPageChangeListener the callers reach as
// XTabLayout.TabLayoutOnPageChangeListener.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {
    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
