// Stand-in for the support library's PagerAdapter (obfuscated members): b() is the page count, b(int) the
// page title; showPage is how the ViewPager puts a page into itself.
package android.support.v4.view;

import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int b();

    public CharSequence b(int position) {
        return null;
    }

    protected abstract void showPage(ViewGroup pager, int position);
}
