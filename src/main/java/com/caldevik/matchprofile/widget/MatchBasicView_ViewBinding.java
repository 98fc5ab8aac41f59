/*
 * Connects MatchBasicView's title and description fields to views found by id under a source view,
 * and as an Unbinder nulls them both when unbind is called.
 */
package com.caldevik.matchprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class MatchBasicView_ViewBinding implements Unbinder {
  private MatchBasicView target;

  @UiThread
  public MatchBasicView_ViewBinding(MatchBasicView target) {
    this(target, target);
  }

  @UiThread
  public MatchBasicView_ViewBinding(MatchBasicView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the field
    // text after the id names the field in that failure's message.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.categoryDescription = Utils.findRequiredViewAsType(source, R.id.category_description, "field 'categoryDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchBasicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes the guard above reject any later call.
    this.target = null;

    target.categoryName = null;
    target.categoryDescription = null;
  }
}
