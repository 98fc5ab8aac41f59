/*
 * Binds FeedItemView's four annotated fields to child views by id and expected class, and nulls
 * them on unbind. The one-argument constructor searches the view's own hierarchy, and a missing id
 * or mismatched class makes the lookup throw. unbind clears the stored target first, so calling it
 * a second time throws IllegalStateException.
 */
package com.caldevik.home.activityfeed.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.module.widgets.photo.PhotoDraweeView;

public class FeedItemView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private FeedItemView target;

  @UiThread
  public FeedItemView_ViewBinding(FeedItemView target) {
    this(target, target);
  }

  @UiThread
  public FeedItemView_ViewBinding(FeedItemView target, View source) {
    this.target = target;

    target.feedThumbnail = Utils.findRequiredViewAsType(source, R.id.feed_thumbnail, "field 'feedThumbnail'", PhotoDraweeView.class);
    target.feedSecondIcon = Utils.findRequiredViewAsType(source, R.id.feed_second_icon, "field 'feedSecondIcon'", ImageView.class);
    target.feedMessageItem = Utils.findRequiredViewAsType(source, R.id.feed_message_item, "field 'feedMessageItem'", TextView.class);
    target.feedTimestamp = Utils.findRequiredViewAsType(source, R.id.feed_timestamp, "field 'feedTimestamp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedItemView target = this.target;
    // Checking before clearing turns a repeated unbind into an immediate error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedThumbnail = null;
    target.feedSecondIcon = null;
    target.feedMessageItem = null;
    target.feedTimestamp = null;
  }
}
