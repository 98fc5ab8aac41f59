/*
 * Connects the essay holder's question and answer text fields to views found by id in its layout,
 * and clears both again on unbind. unbind nulls the stored target first, so it can succeed only
 * once per binding.
 */
package com.caldevik.matchprofile.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class PAPIMatchProfileEssayItemViewHolder_ViewBinding implements Unbinder {
  private PAPIMatchProfileEssayItemViewHolder target;

  @UiThread
  public PAPIMatchProfileEssayItemViewHolder_ViewBinding(
      PAPIMatchProfileEssayItemViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the layout lacks this id or holds
    // another view type.
    target.matchDetailIntroQuestion = Utils.findRequiredViewAsType(source, R.id.matchDetailIntroQuestion, "field 'matchDetailIntroQuestion'", TextView.class);
    target.matchDetailIntroAnswer = Utils.findRequiredViewAsType(source, R.id.matchDetailIntroAnswer, "field 'matchDetailIntroAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PAPIMatchProfileEssayItemViewHolder target = this.target;
    // A second unbind on the same binding throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchDetailIntroQuestion = null;
    target.matchDetailIntroAnswer = null;
  }
}
