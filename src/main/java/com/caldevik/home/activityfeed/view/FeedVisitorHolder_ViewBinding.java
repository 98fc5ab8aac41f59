/*
 * Fills FeedVisitorHolder's feedItemView from the row view in the constructor and nulls it in
 * unbind. unbind may run only once, since the cleared target makes a second call throw.
 */
package com.caldevik.home.activityfeed.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.home.activityfeed.widget.FeedItemView;

public class FeedVisitorHolder_ViewBinding implements Unbinder {
    private FeedVisitorHolder target;

    @UiThread
    public FeedVisitorHolder_ViewBinding(FeedVisitorHolder target, View source) {
        this.target = target;

        // Throws if feed_item_view is missing from source or is not a FeedItemView.
        target.feedItemView = Utils.findRequiredViewAsType(source, R.id.feed_item_view, "field 'feedItemView'", FeedItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedVisitorHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedItemView = null;
    }
}
