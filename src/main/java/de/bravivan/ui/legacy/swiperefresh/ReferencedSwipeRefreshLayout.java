/*
 * A pull-to-refresh layout that asks a view named in XML, rather than its own child, whether the
 * content can still scroll up. The constructor reads the view id from the styled attributes,
 * onFinishInflate resolves that id among the descendants, and c() uses the result.
 */
package de.bravivan.ui.legacy.swiperefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import styleables.SwipeRefreshStyleable;

public class ReferencedSwipeRefreshLayout extends SwipeRefreshLayout {

    View referencedView;
    int referencedViewId;

    public ReferencedSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, SwipeRefreshStyleable.STYLEABLE, 0, 0);
        // -1 is the default when the attribute is absent; findViewById then finds nothing and
        // referencedView stays null.
        this.referencedViewId = attributes.getResourceId(SwipeRefreshStyleable.REFERENCED_VIEW_ID, -1);
        attributes.recycle();
    }

    // Delegates the scroll-up check to the referenced view when one is set.
    @Override
    public boolean c() {
        // canScrollVertically(-1) checks upward scrolling, and a null view falls back to the
        // parent's own check.
        View view = this.referencedView;
        return view != null ? view.canScrollVertically(-1) : super.c();
    }

    @Override
    protected void onFinishInflate() {
        // The lookup waits until inflation ends, because the children have not been added yet
        // inside the constructor.
        super.onFinishInflate();
        this.referencedView = findViewById(this.referencedViewId);
    }
}
