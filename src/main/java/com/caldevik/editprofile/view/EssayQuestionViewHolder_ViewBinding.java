/*
 * Looks up the five essay views by id into an EssayQuestionViewHolder, and releases them on unbind
 * so the holder stops referencing the layout.
 */
package com.caldevik.editprofile.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

@SuppressWarnings("ALL")
public class EssayQuestionViewHolder_ViewBinding implements Unbinder {
  private EssayQuestionViewHolder target;

  @UiThread
  public EssayQuestionViewHolder_ViewBinding(EssayQuestionViewHolder target, View source) {
    // Kept so that unbind knows which holder to clear.
    this.target = target;

    // Plain View lookups return the view as found, while the typed lookups also require a TextView
    // or ImageView.
    target.userProfileEssayContainer = Utils.findRequiredView(source, R.id.user_profile_essay_container, "field 'userProfileEssayContainer'");
    target.essayQuestionTextView = Utils.findRequiredViewAsType(source, R.id.user_profile_details_question, "field 'essayQuestionTextView'", TextView.class);
    target.essayQuestionEditPencil = Utils.findRequiredViewAsType(source, R.id.user_details_essay_question_pencil, "field 'essayQuestionEditPencil'", ImageView.class);
    target.essayAnswerTextView = Utils.findRequiredViewAsType(source, R.id.user_profile_details_answer, "field 'essayAnswerTextView'", TextView.class);
    target.essayDivider = Utils.findRequiredView(source, R.id.user_profile_details_essay_divider, "field 'essayDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EssayQuestionViewHolder target = this.target;
    // A second unbind throws, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, keeping the two lists in step.
    target.userProfileEssayContainer = null;
    target.essayQuestionTextView = null;
    target.essayQuestionEditPencil = null;
    target.essayAnswerTextView = null;
    target.essayDivider = null;
  }
}
