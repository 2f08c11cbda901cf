/*
 * Builds a horizontally scrolling strip of text tabs, one per page of a ViewPager's adapter, and
 * keeps it in step with the pager. setViewPager creates each tab with the adapter's title, makes a
 * click on it select its page, and registers the indicator as a page-change listener.
 * onPageSelected then selects and bolds only the current tab and scrolls the strip to centre it.
 * The pager must already have its adapter when setViewPager is called.
 */
package com.ixvario.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager, titled from the adapter; the selected tab follows the pager.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabs;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        // The row is as wide as its tabs, so it can grow wider than the view and be scrolled.
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager pager) {
        // Clears the old tabs, so a second call rebuilds the row instead of appending to it.
        tabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // 12 dp in pixels: on a screen of density 2.0 this is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabs.addView(tab);
        }
        pager.addOnPageChangeListener(this);
        // Marks the current page's tab straight away, since no page-change event arrives until the
        // page changes.
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View selected = tabs.getChildAt(position);
        if (selected != null) {
            // Centres the tab. With a 400 px wide view and a 100 px tab whose left edge is at 500,
            // it scrolls to 500 - (400 - 100) / 2 = 350.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
    }
}
