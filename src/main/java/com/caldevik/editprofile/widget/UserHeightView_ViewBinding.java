/*
 * ButterKnife binding that finds the feet, inches and centimetre EditTexts by id and stores them
 * in UserHeightView's package-visible fields, then nulls them on unbind. findRequiredViewAsType
 * throws when a view is missing or has the wrong type, so the binding either fills all three
 * fields or stops with an exception.
 */
package com.caldevik.editprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class UserHeightView_ViewBinding implements Unbinder {

   private UserHeightView target;

   @UiThread
   public UserHeightView_ViewBinding(UserHeightView target) {
      // The target is used as its own view root.
      this(target, target);
   }

   @UiThread
   public UserHeightView_ViewBinding(UserHeightView target, View source) {
      // The target is kept so unbind can find and clear its fields later.
      this.target = target;

      target.editTextFeet = Utils.findRequiredViewAsType(source, R.id.profile_height_edit_view_feet, "field 'editTextFeet'",
            EditText.class);
      target.editTextInches = Utils.findRequiredViewAsType(source, R.id.profile_height_edit_view_inches, "field 'editTextInches'",
            EditText.class);
      target.editTextCentimeters = Utils.findRequiredViewAsType(source, R.id.profile_height_edit_view_cm, "field 'editTextCentimeters'",
            EditText.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      UserHeightView target = this.target;
      // Because target is cleared below, a second unbind call throws instead of nulling again.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }

      this.target = null;

      // Nulling the fields drops the view references held by the target.
      target.editTextFeet = null;
      target.editTextInches = null;
      target.editTextCentimeters = null;
   }
}
