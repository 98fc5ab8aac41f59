/*
 * Connects a dropdown-row holder to its single label. The constructor finds the platform text1
 * TextView in the source row and stores it on the holder. unbind sets it back to null and allows
 * only one call.
 */
package com.caldevik.editprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditFieldSpinnerAdapter$SpinnerDropdownItemHolder_ViewBinding implements Unbinder {
  private EditFieldSpinnerAdapter.SpinnerDropdownItemHolder target;

  @UiThread
  public EditFieldSpinnerAdapter$SpinnerDropdownItemHolder_ViewBinding(
      EditFieldSpinnerAdapter.SpinnerDropdownItemHolder target, View source) {
    this.target = target;

    // Throws if the row has no TextView with id text1; the quoted field name appears in that
    // error.
    target.text = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFieldSpinnerAdapter.SpinnerDropdownItemHolder target = this.target;
    // Nulling target before clearing fields makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
