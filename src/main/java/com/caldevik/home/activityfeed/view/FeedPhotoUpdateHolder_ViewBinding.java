/*
 * Fills FeedPhotoUpdateHolder's FeedItemView and FeedPhotoView fields from the row layout, each by
 * id with a type check that fails naming the field. Both fields are set to null on unbind.
 */
package com.caldevik.home.activityfeed.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.home.activityfeed.widget.FeedItemView;
import com.caldevik.home.activityfeed.widget.FeedPhotoView;

public class FeedPhotoUpdateHolder_ViewBinding implements Unbinder {
  private FeedPhotoUpdateHolder target;

  @UiThread
  public FeedPhotoUpdateHolder_ViewBinding(FeedPhotoUpdateHolder target, View source) {
    this.target = target;

    target.feedItemView = Utils.findRequiredViewAsType(source, R.id.feed_item_view, "field 'feedItemView'", FeedItemView.class);
    target.feedPhotoView = Utils.findRequiredViewAsType(source, R.id.feed_photo_view, "field 'feedPhotoView'", FeedPhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedPhotoUpdateHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind reaches this check and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedItemView = null;
    target.feedPhotoView = null;
  }
}
