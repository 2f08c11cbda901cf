// Stand-in for ListViewAnimations' AnimationAdapter (obfuscated name com.b.a.a.a_2): extends com.nhaarman.listviewanimations.appearance.AnimationAdapter.
package com.b.a.a;

import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.appearance.AnimationAdapter;

public abstract class a_2 extends AnimationAdapter {
    protected a_2(BaseAdapter adapter) {
        super(adapter);
    }

    public void a(AbsListView listView) {
        setAbsListView(listView);
    }
}
