/*
 * Looks up by id, in the source view, each view that the compatibility holder's fields need, and
 * assigns it with a cast to the expected widget class. unbind clears those same fields once; it
 * also drops the holder reference, so a second call fails.
 */
package com.caldevik.matchprofile.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.matchprofile.widget.CompatibilityDimensionView;

public class MatchProfileCompatibilityDimensionsViewHolder_ViewBinding implements Unbinder {
  private MatchProfileCompatibilityDimensionsViewHolder target;

  @UiThread
  public MatchProfileCompatibilityDimensionsViewHolder_ViewBinding(
      MatchProfileCompatibilityDimensionsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.compatibilityLeft = Utils.findRequiredViewAsType(source, R.id.compatibility_left, "field 'compatibilityLeft'", CompatibilityDimensionView.class);
    target.compatibilityCenter = Utils.findRequiredViewAsType(source, R.id.compatibility_center, "field 'compatibilityCenter'", CompatibilityDimensionView.class);
    target.compatibilityRight = Utils.findRequiredViewAsType(source, R.id.compatibility_right, "field 'compatibilityRight'", CompatibilityDimensionView.class);
    target.seeMoreButton = Utils.findRequiredViewAsType(source, R.id.see_more_button, "field 'seeMoreButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchProfileCompatibilityDimensionsViewHolder target = this.target;
    // A second unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so after this the binding no longer keeps
    // the holder alive.
    this.target = null;

    target.compatibilityLeft = null;
    target.compatibilityCenter = null;
    target.compatibilityRight = null;
    target.seeMoreButton = null;
  }
}
