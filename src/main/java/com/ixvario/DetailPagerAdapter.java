package com.ixvario;

import android.support.v4.app.Fragment;
import android.support.v4.app.ab;
import android.support.v4.app.aj;

import com.ixvario.gui.DetailFragment;

import java.util.List;

final class DetailPagerAdapter extends aj {
    private List fragments;

    public DetailPagerAdapter(DetailActivity activity, ab fragmentManager, List fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public final Fragment a(int position) {
        // Every list entry must be a DetailFragment, or this cast throws. The page count equals
        // the list size.
        return (DetailFragment) fragments.get(position);
    }

    @Override
    public final int b() {
        return fragments.size();
    }
}
