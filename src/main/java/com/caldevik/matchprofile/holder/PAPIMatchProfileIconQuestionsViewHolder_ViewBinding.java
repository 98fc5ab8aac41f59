/*
 * Connects the icon-questions holder's header, three question text views and three icon views to
 * views found by id in its layout, and clears all seven on unbind. The holder copies these fields
 * into its row lists right after its bind call, so every lookup here must succeed for those lists
 * to hold real views.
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

public class PAPIMatchProfileIconQuestionsViewHolder_ViewBinding implements Unbinder {
  private PAPIMatchProfileIconQuestionsViewHolder target;

  @UiThread
  public PAPIMatchProfileIconQuestionsViewHolder_ViewBinding(
      PAPIMatchProfileIconQuestionsViewHolder target, View source) {
    this.target = target;

    target.iconQuestionHeader = Utils.findRequiredViewAsType(source, R.id.iconQuestionHeader, "field 'iconQuestionHeader'", TextView.class);
    // Each text id must resolve to a TextView and each icon id to an ImageView; a missing id or a
    // view of another type stops binding with an error naming the field.
    target.iconQuestionText1 = Utils.findRequiredViewAsType(source, R.id.iconQuestionText1, "field 'iconQuestionText1'", TextView.class);
    target.iconQuestionText2 = Utils.findRequiredViewAsType(source, R.id.iconQuestionText2, "field 'iconQuestionText2'", TextView.class);
    target.iconQuestionText3 = Utils.findRequiredViewAsType(source, R.id.iconQuestionText3, "field 'iconQuestionText3'", TextView.class);
    target.iconQuestionIcon1 = Utils.findRequiredViewAsType(source, R.id.iconQuestionIcon1, "field 'iconQuestionIcon1'", ImageView.class);
    target.iconQuestionIcon2 = Utils.findRequiredViewAsType(source, R.id.iconQuestionIcon2, "field 'iconQuestionIcon2'", ImageView.class);
    target.iconQuestionIcon3 = Utils.findRequiredViewAsType(source, R.id.iconQuestionIcon3, "field 'iconQuestionIcon3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PAPIMatchProfileIconQuestionsViewHolder target = this.target;
    // Nulling target before the fields means a second unbind throws here instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconQuestionHeader = null;
    target.iconQuestionText1 = null;
    target.iconQuestionText2 = null;
    target.iconQuestionText3 = null;
    target.iconQuestionIcon1 = null;
    target.iconQuestionIcon2 = null;
    target.iconQuestionIcon3 = null;
  }
}
