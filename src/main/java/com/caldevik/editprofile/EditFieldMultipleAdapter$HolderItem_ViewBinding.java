/*
 * Connects a multiple-choice row holder to the views inside its row. The constructor finds the
 * checkbox and the label in the source view and stores them on the holder. unbind clears both
 * references again. The constructor must run before unbind, and unbind can succeed only once.
 */
package com.caldevik.editprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class EditFieldMultipleAdapter$HolderItem_ViewBinding implements Unbinder {
  private EditFieldMultipleAdapter.HolderItem target;

  @UiThread
  public EditFieldMultipleAdapter$HolderItem_ViewBinding(EditFieldMultipleAdapter.HolderItem target,
      View source) {
    this.target = target;

    target.chboxItem = Utils.findRequiredViewAsType(source, R.id.chbox_item, "field 'chboxItem'", CheckBox.class);
    target.txtItem = Utils.findRequiredViewAsType(source, R.id.txt_item, "field 'txtItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFieldMultipleAdapter.HolderItem target = this.target;
    // Clearing this.target on the first call means a second unbind finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chboxItem = null;
    target.txtItem = null;
  }
}
