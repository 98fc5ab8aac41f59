/*
 * Swipe-to-refresh container whose pull check uses a view named by an XML attribute instead of its
 * direct child. The constructor reads the id, onFinishInflate resolves it once children exist, and
 * canChildScrollUp consults it.
 */
package de.bravivan.messenger.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import styles.Styleable;

/**
 * A layout to override the {@link SwipeRefreshLayout#canChildScrollUp()} method, allowing it
 * to check a specific view.
 */
public class ReferencedSwipeRefreshLayout extends SwipeRefreshLayout {
    View referencedView;
    int referencedViewId;

    public ReferencedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs, Styleable.REFERENCED_SWIPE_REFRESH_LAYOUT, 0, 0);
        // If the attribute is absent the id is -1, findViewById returns null, and the stock check
        // is used.
        referencedViewId = array.getResourceId(0, -1);
        array.recycle();
    }

    @Override
    public boolean canChildScrollUp() {
        if (referencedView != null) {
            // Direction -1 asks whether the view can still scroll toward its top.
            return referencedView.canScrollVertically(-1);
        } else {
            return super.canChildScrollUp();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        referencedView = findViewById(referencedViewId);
    }

}
