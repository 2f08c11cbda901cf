/*
 * Feeds a fixed list of feed list fragments to a fragment pager, with the count taken from the
 * list size. Each element is cast to FeedListFragment, and its language field supplies the page's
 * tab title.
 */
package com.ixvario;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvario.gui.FeedListFragment;

import java.util.List;

final class FeedPagerAdapter extends FragmentPagerAdapter {
    private List fragments;

    public FeedPagerAdapter(FeedListActivity activity, FragmentManager fragmentManager, List fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return (FeedListFragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return ((FeedListFragment) fragments.get(position)).language;
    }
}
