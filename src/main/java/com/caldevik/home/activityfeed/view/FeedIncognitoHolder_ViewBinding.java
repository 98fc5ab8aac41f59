/*
 * Wires FeedIncognitoHolder's six view fields to the row layout by id, and checks the ImageView
 * and TextView fields against those types. All six are set to null on unbind, so the holder drops
 * its view references. Each lookup is required: a layout that lacks one of these ids fails at
 * binding with a message naming the field.
 */
package com.caldevik.home.activityfeed.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class FeedIncognitoHolder_ViewBinding implements Unbinder {
  private FeedIncognitoHolder target;

  @UiThread
  public FeedIncognitoHolder_ViewBinding(FeedIncognitoHolder target, View source) {
    this.target = target;

    target.incognitoContainer = Utils.findRequiredView(source, R.id.incognito_container, "field 'incognitoContainer'");
    target.feedIncognitoMaskContainer = Utils.findRequiredView(source, R.id.feed_incognito_mask_container, "field 'feedIncognitoMaskContainer'");
    target.feedIncognitoMask = Utils.findRequiredViewAsType(source, R.id.feed_incognito_mask, "field 'feedIncognitoMask'", ImageView.class);
    target.feedIncognitoItem = Utils.findRequiredViewAsType(source, R.id.feed_incognito_item, "field 'feedIncognitoItem'", TextView.class);
    target.feedTimestamp = Utils.findRequiredViewAsType(source, R.id.feed_timestamp, "field 'feedTimestamp'", TextView.class);
    target.feedIncognitoArrow = Utils.findRequiredViewAsType(source, R.id.feed_incognito_arrow, "field 'feedIncognitoArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedIncognitoHolder target = this.target;
    // target is cleared before the fields, so any later unbind reaches this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incognitoContainer = null;
    target.feedIncognitoMaskContainer = null;
    target.feedIncognitoMask = null;
    target.feedIncognitoItem = null;
    target.feedTimestamp = null;
    target.feedIncognitoArrow = null;
  }
}
