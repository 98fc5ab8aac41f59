/*
 * Looks up the holder's ProgressBar by id when the binding is built and clears it on unbind. A
 * missing id, or a view that is not a ProgressBar, fails with the field name in the message.
 */
package com.caldevik.home.activityfeed.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class FeedLoaderHolder_ViewBinding implements Unbinder {
  private FeedLoaderHolder target;

  @UiThread
  public FeedLoaderHolder_ViewBinding(FeedLoaderHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.feed_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedLoaderHolder target = this.target;
    // A repeated unbind throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
