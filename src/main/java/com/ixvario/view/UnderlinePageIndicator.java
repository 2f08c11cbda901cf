/*
 * Draws a bar under the part of its width that belongs to the pager's current page, and redraws
 * whenever a page is selected.
 */
package com.ixvario.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * An underline beneath the current page's share of the width; it moves when the ViewPager's page changes.
 */
public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint();
    private ViewPager pager;

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF33B5E5);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before a pager is set, or while its adapter is missing or empty; this
        // also keeps the count below from being zero.
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return;
        }
        // With a 600 px width and 6 pages, each share is 100 px, so page 2 is drawn from 200 to
        // 300.
        float share = (float) getWidth() / pager.getAdapter().getCount();
        float left = share * pager.getCurrentItem();
        canvas.drawRect(left, 0, left + share, getHeight(), paint);
    }
}
