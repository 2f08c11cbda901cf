// Stand-in for the support library's ViewPager: a FrameLayout showing one page of its adapter at a time; a
// horizontal swipe turns one page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    /**
     * Only onPageSelected here; the library's listener also has onPageScrolled and
     * onPageScrollStateChanged.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>();
    private final int swipeSlop;
    private PagerAdapter adapter;
    private int current = -1;
    private float downX;
    private float downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        current = -1;
        setCurrentItem(0);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        // An out-of-range item is ignored here, whereas the library's ViewPager clamps it to the
        // first or last page.
        if (adapter == null || item == current || item < 0 || item >= adapter.getCount()) {
            return;
        }
        adapter.showPage(this, item);
        current = item;
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    // Takes the gesture from the page once it is a horizontal drag.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downX = ev.getX();
            downY = ev.getY();
            return false;
        case MotionEvent.ACTION_MOVE:
            return isSwipe(ev);
        case MotionEvent.ACTION_UP:
            return turnPage(ev);
        default:
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downX = ev.getX();
            downY = ev.getY();
            return true;
        case MotionEvent.ACTION_UP:
            turnPage(ev);
            return true;
        default:
            return true;
        }
    }

    private boolean isSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        return dx > swipeSlop && dx > Math.abs(ev.getY() - downY);
    }

    // A swipe to the left shows the next page, to the right the previous one.
    private boolean turnPage(MotionEvent ev) {
        if (!isSwipe(ev)) {
            return false;
        }
        setCurrentItem(ev.getX() < downX ? current + 1 : current - 1);
        return true;
    }
}
