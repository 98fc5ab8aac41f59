/*
 * ButterKnife binding for TextEntryView. The constructor finds the two views by id under source
 * and assigns them into the target's fields; findRequiredViewAsType fails when a view is missing
 * or has the wrong type. unbind clears those fields again.
 */
package com.caldevik.editprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class TextEntryView_ViewBinding implements Unbinder {

   private TextEntryView target;

   @UiThread
   public TextEntryView_ViewBinding(TextEntryView target) {
      // The target is used as its own view root.
      this(target, target);
   }

   @UiThread
   public TextEntryView_ViewBinding(TextEntryView target, View source) {
      this.target = target;

      target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputContainer, "field 'textInputLayout'",
            TextInputLayout.class);
      target.editTextSection = Utils.findRequiredViewAsType(source, R.id.freeformAnswerSection, "field 'editTextSection'",
            EditText.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      TextEntryView target = this.target;
      // Because target is nulled below, a second unbind call throws here.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }

      this.target = null;

      target.textInputLayout = null;
      target.editTextSection = null;
   }
}
