/*
 * Binds the dimension view's value and description text fields to views in its inflated layout and
 * clears them on unbind(). The one-argument constructor uses the view itself as the search root,
 * since the view inflates its layout into itself.
 */
package com.caldevik.matchprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

@SuppressWarnings("ALL")
public class CompatibilityDimensionView_ViewBinding implements Unbinder {
  private CompatibilityDimensionView target;

  /**
   * Convenience form for views: the target doubles as the root whose children are searched.
   */
  @UiThread
  public CompatibilityDimensionView_ViewBinding(CompatibilityDimensionView target) {
    this(target, target);
  }

  @UiThread
  public CompatibilityDimensionView_ViewBinding(CompatibilityDimensionView target, View source) {
    this.target = target;

    target.valueText = Utils.findRequiredViewAsType(source, R.id.valueText, "field 'valueText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompatibilityDimensionView target = this.target;
    // A second unbind() is rejected because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueText = null;
    target.descriptionText = null;
  }
}
