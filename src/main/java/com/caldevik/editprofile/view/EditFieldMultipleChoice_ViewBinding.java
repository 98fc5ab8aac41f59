/*
 * Fills the three public view fields of an EditFieldMultipleChoice from a row view, and clears
 * them again on unbind.
 */
package com.caldevik.editprofile.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

@SuppressWarnings("ALL")
public class EditFieldMultipleChoice_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which lets the check below reject a second unbind.
   */
  private EditFieldMultipleChoice target;

  @UiThread
  public EditFieldMultipleChoice_ViewBinding(EditFieldMultipleChoice target, View source) {
    this.target = target;

    // Required lookups fail if the id is missing from the row layout; the message names the field.
    target.fieldContainer = Utils.findRequiredView(source, R.id.field_container, "field 'fieldContainer'");
    target.chBoxItem = Utils.findRequiredViewAsType(source, R.id.chbox_item, "field 'chBoxItem'", CheckBox.class);
    target.textItem = Utils.findRequiredViewAsType(source, R.id.txt_item, "field 'textItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFieldMultipleChoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.fieldContainer = null;
    target.chBoxItem = null;
    target.textItem = null;
  }
}
