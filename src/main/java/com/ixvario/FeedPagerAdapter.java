package com.ixvario;

import android.support.v4.app.Fragment;
import android.support.v4.app.ab;
import android.support.v4.app.aj;

import com.ixvario.gui.FeedListFragment;

import java.util.List;

final class FeedPagerAdapter extends aj {
    private List fragments;

    public FeedPagerAdapter(FeedListActivity activity, ab fragmentManager, List fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public final Fragment a(int position) {
        // Entries must be FeedListFragment instances. The same list supplies both the fragment and
        // its language text per position.
        return (FeedListFragment) fragments.get(position);
    }

    @Override
    public final int b() {
        return fragments.size();
    }

    @Override
    public final CharSequence b(int position) {
        // Returns the fragment's language field for this position.
        return ((FeedListFragment) fragments.get(position)).language;
    }
}
