/*
 * Feeds a fixed list of detail fragments to a fragment pager. The page count is the list size, and
 * each position returns the list element cast to DetailFragment, so the list must hold only
 * DetailFragment instances.
 */
package com.ixvario;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvario.gui.DetailFragment;

import java.util.List;

final class DetailPagerAdapter extends FragmentPagerAdapter {
    private List fragments;

    public DetailPagerAdapter(DetailActivity activity, FragmentManager fragmentManager, List fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return (DetailFragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
