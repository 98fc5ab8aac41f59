/*
 * Sets FeedFavoriteHolder's single FeedItemView field from the row layout by id and type, failing
 * with the field name if the view is absent. The field is cleared on unbind.
 */
package com.caldevik.home.activityfeed.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.home.activityfeed.widget.FeedItemView;

public class FeedFavoriteHolder_ViewBinding implements Unbinder {
  private FeedFavoriteHolder target;

  @UiThread
  public FeedFavoriteHolder_ViewBinding(FeedFavoriteHolder target, View source) {
    this.target = target;

    target.feedItemView = Utils.findRequiredViewAsType(source, R.id.feed_item_view, "field 'feedItemView'", FeedItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedFavoriteHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedItemView = null;
  }
}
