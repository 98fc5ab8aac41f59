/*
 * Assigns each view field of SttaQuestionsViewHolder by id lookup in a source view and sets them
 * back to null on unbind; one instance serves one bind and unbind cycle.
 */
package com.caldevik.editprofile.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class SttaQuestionsViewHolder_ViewBinding implements Unbinder {
  private SttaQuestionsViewHolder target;

  @UiThread
  public SttaQuestionsViewHolder_ViewBinding(SttaQuestionsViewHolder target, View source) {
    this.target = target;

    target.profileSTTALayout = Utils.findRequiredViewAsType(source, R.id.profileSTTALayout, "field 'profileSTTALayout'", RelativeLayout.class);
    target.profileSTTAQuestion = Utils.findRequiredViewAsType(source, R.id.profileSTTAQuestion, "field 'profileSTTAQuestion'", TextView.class);
    target.profileSTTAAnswer = Utils.findRequiredViewAsType(source, R.id.profileSTTAAnswer, "field 'profileSTTAAnswer'", TextView.class);
    target.matchSTTAIcon = Utils.findRequiredViewAsType(source, R.id.profileSTTAIcon, "field 'matchSTTAIcon'", ImageView.class);
    target.sttaEditPencil = Utils.findRequiredViewAsType(source, R.id.stta_edit_pencil, "field 'sttaEditPencil'", ImageView.class);
    // A plain lookup with no cast, since dottedLine is declared only as View.
    target.dottedLine = Utils.findRequiredView(source, R.id.profileSTTADottedLine, "field 'dottedLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SttaQuestionsViewHolder target = this.target;
    // A second unbind call finds the target already cleared and fails here, so unbinding happens
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileSTTALayout = null;
    target.profileSTTAQuestion = null;
    target.profileSTTAAnswer = null;
    target.matchSTTAIcon = null;
    target.sttaEditPencil = null;
    target.dottedLine = null;
  }
}
