/*
 * Connects the closed-spinner holder to its views. The constructor looks up the text1 label and
 * the dropdown-arrow ImageView in the source row and assigns them to the holder. unbind drops both
 * references. It must follow construction and may run only once.
 */
package com.caldevik.editprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class EditFieldSpinnerAdapter$SpinnerItemHolder_ViewBinding implements Unbinder {
  private EditFieldSpinnerAdapter.SpinnerItemHolder target;

  @UiThread
  public EditFieldSpinnerAdapter$SpinnerItemHolder_ViewBinding(
      EditFieldSpinnerAdapter.SpinnerItemHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'text'", TextView.class);
    // The layout must contain both ids; if either view is missing or has the wrong type, the
    // lookup throws and names the field.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.iconDropdownArrow, "field 'arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFieldSpinnerAdapter.SpinnerItemHolder target = this.target;
    // Once target is null, a second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.arrow = null;
  }
}
