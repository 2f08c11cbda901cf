// Stand-in for the support library's DrawerLayout: a FrameLayout whose child with a horizontal layout_gravity is
// the drawer, hidden when closed and shown over the content when open.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActionBarDrawerToggle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private ActionBarDrawerToggle toggle;
    private Drawable shadow;
    private int shadowGravity;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer();
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    /**
     * Closes at once, with none of the library's slide animation.
     */
    public void closeDrawer(View drawer) {
        show(drawer, false);
    }

    public void setDrawerShadow(int drawableRes, int gravity) {
        shadow = getContext().getDrawable(drawableRes);
        shadowGravity = gravity;
        invalidate();
    }

    /**
     * Takes the toggle itself, where the library takes a DrawerListener; this stub only ever calls
     * it on open and close, never with slide or state-change events.
     */
    public void setDrawerListener(ActionBarDrawerToggle toggle) {
        this.toggle = toggle;
    }

    public boolean isDrawerOpen() {
        View drawer = findDrawer();
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void setDrawerOpen(boolean open) {
        show(findDrawer(), open);
    }

    private View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY && (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0) {
                return child;
            }
        }
        return null;
    }

    private void show(View drawer, boolean open) {
        if (drawer == null || (drawer.getVisibility() == VISIBLE) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (toggle != null) {
            toggle.syncState();
            if (open) {
                toggle.onDrawerOpened(drawer);
            } else {
                toggle.onDrawerClosed(drawer);
            }
        }
    }

    // The shadow lies along the open drawer's inner edge.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View drawer = findDrawer();
        if (shadow == null || drawer == null || drawer.getVisibility() != VISIBLE) {
            return;
        }
        int width = shadow.getIntrinsicWidth() > 0 ? shadow.getIntrinsicWidth() : 1;
        boolean left = (Gravity.getAbsoluteGravity(shadowGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
        int edge = left ? drawer.getRight() : drawer.getLeft() - width;
        shadow.setBounds(edge, 0, edge + width, getHeight());
        shadow.draw(canvas);
    }
}
