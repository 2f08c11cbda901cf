// Stand-in for the support library's FragmentPagerAdapter: page i is the fragment getItem(i), put into the
// pager through the fragment manager.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    protected void showPage(ViewGroup pager, int position) {
        fragmentManager.show(pager.getId(), getItem(position));
    }
}
