/*
 * Connects MatchBasicViewLoader's two TextView fields to views found by id under a source view,
 * and as an Unbinder clears them again. unbind nulls both fields and drops the target.
 */
package com.caldevik.matchprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class MatchBasicViewLoader_ViewBinding implements Unbinder {
  private MatchBasicViewLoader target;

  @UiThread
  public MatchBasicViewLoader_ViewBinding(MatchBasicViewLoader target) {
    // Uses the target as its own source, so lookups search the loader's own hierarchy.
    this(target, target);
  }

  @UiThread
  public MatchBasicViewLoader_ViewBinding(MatchBasicViewLoader target, View source) {
    this.target = target;

    target.categoryName = Utils.findRequiredViewAsType(source, R.id.profile_loader_category_name, "field 'categoryName'", TextView.class);
    target.categoryDescription = Utils.findRequiredViewAsType(source, R.id.profile_loader_category_description, "field 'categoryDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchBasicViewLoader target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.categoryDescription = null;
  }
}
