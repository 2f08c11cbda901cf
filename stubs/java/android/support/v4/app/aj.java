// Stand-in for the support library's FragmentPagerAdapter (obfuscated name android.support.v4.app.aj):
// page i is the fragment a(i), put into the pager through the fragment manager.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

public abstract class aj extends PagerAdapter {
    private final ab fragmentManager;

    public aj(ab fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment a(int position);

    @Override
    protected void showPage(ViewGroup pager, int position) {
        fragmentManager.show(pager.getId(), a(position));
    }
}
