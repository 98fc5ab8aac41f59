/*
 * Binds MultipleTextEntryView's number label and entry frame by id and clears both on unbind.
 */
package com.caldevik.editprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class MultipleTextEntryView_ViewBinding implements Unbinder {
  private MultipleTextEntryView target;

  @UiThread
  public MultipleTextEntryView_ViewBinding(MultipleTextEntryView target) {
    // The widget searches its own children, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public MultipleTextEntryView_ViewBinding(MultipleTextEntryView target, View source) {
    this.target = target;

    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    // A missing id, or a view of another type, makes these lookups throw when the binding is
    // created.
    target.textEntryContainer = Utils.findRequiredViewAsType(source, R.id.text_entry_container, "field 'textEntryContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleTextEntryView target = this.target;
    // Unbinding twice fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNumber = null;
    target.textEntryContainer = null;
  }
}
