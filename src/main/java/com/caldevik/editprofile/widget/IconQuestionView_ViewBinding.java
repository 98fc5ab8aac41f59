/*
 * Binds IconQuestionView's image and text fields by id lookup and clears them on unbind.
 */
package com.caldevik.editprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class IconQuestionView_ViewBinding implements Unbinder {
  private IconQuestionView target;

  @UiThread
  public IconQuestionView_ViewBinding(IconQuestionView target) {
    this(target, target);
  }

  @UiThread
  public IconQuestionView_ViewBinding(IconQuestionView target, View source) {
    this.target = target;

    // Throws if either id is missing or the found view is not the stated type.
    target.iconQuestionImage = Utils.findRequiredViewAsType(source, R.id.icon_question_image, "field 'iconQuestionImage'", ImageView.class);
    target.iconQuestionText = Utils.findRequiredViewAsType(source, R.id.icon_question_text, "field 'iconQuestionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconQuestionView target = this.target;
    // Guards against a second unbind; the target reference is dropped first, so any later call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconQuestionImage = null;
    target.iconQuestionText = null;
  }
}
