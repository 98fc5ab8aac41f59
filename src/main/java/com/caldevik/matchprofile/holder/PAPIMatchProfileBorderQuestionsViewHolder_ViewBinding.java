/*
 * Finds the header image and the five question text views of the border questions holder by id in
 * the source view, casts each one, and assigns it. unbind nulls all six fields once and releases
 * the holder.
 */
package com.caldevik.matchprofile.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class PAPIMatchProfileBorderQuestionsViewHolder_ViewBinding implements Unbinder {
  private PAPIMatchProfileBorderQuestionsViewHolder target;

  @UiThread
  public PAPIMatchProfileBorderQuestionsViewHolder_ViewBinding(
      PAPIMatchProfileBorderQuestionsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong view type, naming the field in the
    // message.
    target.borderQuestionHeaderImage = Utils.findRequiredViewAsType(source, R.id.borderQuestionHeaderImage, "field 'borderQuestionHeaderImage'", ImageView.class);
    target.borderQuestionText1 = Utils.findRequiredViewAsType(source, R.id.borderQuestionText1, "field 'borderQuestionText1'", TextView.class);
    target.borderQuestionText2 = Utils.findRequiredViewAsType(source, R.id.borderQuestionText2, "field 'borderQuestionText2'", TextView.class);
    target.borderQuestionText3 = Utils.findRequiredViewAsType(source, R.id.borderQuestionText3, "field 'borderQuestionText3'", TextView.class);
    target.borderQuestionText4 = Utils.findRequiredViewAsType(source, R.id.borderQuestionText4, "field 'borderQuestionText4'", TextView.class);
    target.borderQuestionText5 = Utils.findRequiredViewAsType(source, R.id.borderQuestionText5, "field 'borderQuestionText5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PAPIMatchProfileBorderQuestionsViewHolder target = this.target;
    // A second unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six bound fields are cleared, so the holder keeps no view references after unbinding.
    target.borderQuestionHeaderImage = null;
    target.borderQuestionText1 = null;
    target.borderQuestionText2 = null;
    target.borderQuestionText3 = null;
    target.borderQuestionText4 = null;
    target.borderQuestionText5 = null;
  }
}
