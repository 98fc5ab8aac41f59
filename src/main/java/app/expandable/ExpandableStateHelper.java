/*
 * Keeps an expanded flag and an int component id hint, and round-trips both through a Bundle.
 * After a restore that comes back expanded, it asks a CoordinatorLayout parent to update the views
 * that depend on this one.
 */
package app.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Helper that handles and holds the expanded state of a view.
 */
public final class ExpandableStateHelper {

    private final View view;
    private boolean expanded = false;
    private int expandedComponentIdHint = 0;

    public ExpandableStateHelper(Expandable view) {
        // The cast assumes every Expandable passed in is a View; any other implementation throws
        // ClassCastException here.
        this.view = (View) view;
    }

    private void notifyParentLayout() {
        ViewParent parent = view.getParent();
        // Only a CoordinatorLayout parent is notified; any other parent, or none at all, is
        // silently skipped.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
        }
    }

    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onRestoreState(Bundle state) {
        // Missing keys fall back to collapsed and hint 0, so restoring from an empty Bundle resets
        // both values.
        expanded = state.getBoolean("expanded", false);
        expandedComponentIdHint = state.getInt("expandedComponentIdHint", 0);

        if (expanded) {
            notifyParentLayout();
        }
    }

    public Bundle onSaveState() {
        Bundle result = new Bundle();
        result.putBoolean("expanded", expanded);
        result.putInt("expandedComponentIdHint", expandedComponentIdHint);

        return result;
    }

    public void setExpandedComponentIdHint(int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }

}
