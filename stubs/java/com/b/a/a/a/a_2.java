// Stand-in for ListViewAnimations' AlphaInAnimationAdapter (obfuscated name com.b.a.a.a.a_2): rows fade in as the jar's AnimationAdapter shows them.
package com.b.a.a.a;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class a_2 extends com.b.a.a.a_2 {
    public a_2(BaseAdapter adapter) {
        super(adapter);
    }

    @Override
    public Animator[] getAnimators(ViewGroup parent, View view) {
        return new Animator[] { ObjectAnimator.ofFloat(view, "alpha", 0f, 1f) };
    }
}
