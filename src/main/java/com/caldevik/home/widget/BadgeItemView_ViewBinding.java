/*
 * Binds and releases BadgeItemView's badgeCounter field against a view tree. The constructor looks
 * up R.id.badge_counter in the source view and assigns it to the target, failing through
 * findRequiredViewAsType if the view is missing or is not a TextView. unbind clears that field and
 * the stored target, so calling unbind a second time throws IllegalStateException.
 */
package com.caldevik.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class BadgeItemView_ViewBinding implements Unbinder {
  private BadgeItemView target;

  @UiThread
  public BadgeItemView_ViewBinding(BadgeItemView target) {
    // Uses the target itself as the tree searched for the bound view.
    this(target, target);
  }

  @UiThread
  public BadgeItemView_ViewBinding(BadgeItemView target, View source) {
    this.target = target;

    target.badgeCounter = Utils.findRequiredViewAsType(source, R.id.badge_counter, "field 'badgeCounter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.badgeCounter = null;
  }
}
