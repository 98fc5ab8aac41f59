/*
 * Connects a FeedProfileUpdateHolder to its views: the constructor assigns each bound field from
 * the row's view tree, and unbind drops those references again. unbind may run only once for each
 * binding.
 */
package com.caldevik.home.activityfeed.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.home.activityfeed.widget.FeedItemView;

public class FeedProfileUpdateHolder_ViewBinding implements Unbinder {
    private FeedProfileUpdateHolder target;

    @UiThread
    public FeedProfileUpdateHolder_ViewBinding(FeedProfileUpdateHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source, and the quoted field name goes into
        // that error message; the AsType form also throws if the view is not of the given class.
        target.feedItemView = Utils.findRequiredViewAsType(source, R.id.feed_item_view, "field 'feedItemView'", FeedItemView.class);
        target.feedSeparator = Utils.findRequiredView(source, R.id.feed_separator, "field 'feedSeparator'");
        target.feedMatchMessageContainer = Utils.findRequiredView(source, R.id.feed_match_message_container, "field 'feedMatchMessageContainer'");
        target.feedMatchMessage = Utils.findRequiredViewAsType(source, R.id.feed_match_message, "field 'feedMatchMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedProfileUpdateHolder target = this.target;
        // A second unbind finds target already null and throws here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedItemView = null;
        target.feedSeparator = null;
        target.feedMatchMessageContainer = null;
        target.feedMatchMessage = null;
    }
}
