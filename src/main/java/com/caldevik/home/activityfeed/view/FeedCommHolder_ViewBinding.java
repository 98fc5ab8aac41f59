/*
 * Fills FeedCommHolder's four view fields from the row's view tree and clears them again on
 * unbind. Each lookup is required: if an id is missing from the layout, or a typed view has the
 * wrong class, the lookup fails with the field name in the message.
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

public class FeedCommHolder_ViewBinding implements Unbinder {
  private FeedCommHolder target;

  @UiThread
  public FeedCommHolder_ViewBinding(FeedCommHolder target, View source) {
    this.target = target;

    target.feedItemView = Utils.findRequiredViewAsType(source, R.id.feed_item_view, "field 'feedItemView'", FeedItemView.class);
    target.feedSeparator = Utils.findRequiredView(source, R.id.feed_separator, "field 'feedSeparator'");
    target.feedMatchMessageContainer = Utils.findRequiredView(source, R.id.feed_match_message_container, "field 'feedMatchMessageContainer'");
    target.feedMatchMessage = Utils.findRequiredViewAsType(source, R.id.feed_match_message, "field 'feedMatchMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedCommHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedItemView = null;
    target.feedSeparator = null;
    target.feedMatchMessageContainer = null;
    target.feedMatchMessage = null;
  }
}
