// Stand-in for the support library's PagerAdapter: showPage is how the ViewPager puts a page into itself.
package android.support.v4.view;

import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    protected abstract void showPage(ViewGroup pager, int position);
}
