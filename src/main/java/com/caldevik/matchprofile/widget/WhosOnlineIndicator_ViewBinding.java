/*
 * Connects WhosOnlineIndicator's one dot view to the view under a source view, and as an Unbinder
 * nulls that field and drops the target on unbind.
 */
package com.caldevik.matchprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class WhosOnlineIndicator_ViewBinding implements Unbinder {
  private WhosOnlineIndicator target;

  @UiThread
  public WhosOnlineIndicator_ViewBinding(WhosOnlineIndicator target) {
    this(target, target);
  }

  @UiThread
  public WhosOnlineIndicator_ViewBinding(WhosOnlineIndicator target, View source) {
    this.target = target;

    // A plain findRequiredView is enough because the field is typed as View; a missing id still
    // fails the binding.
    target.onlineStatusIndicator = Utils.findRequiredView(source, R.id.online_status_indicator, "field 'onlineStatusIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WhosOnlineIndicator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of silently passing.
    this.target = null;

    target.onlineStatusIndicator = null;
  }
}
