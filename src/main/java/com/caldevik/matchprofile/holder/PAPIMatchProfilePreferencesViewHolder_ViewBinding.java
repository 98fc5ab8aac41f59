/*
 * Connects the view holder's thirteen widget fields to views inside a given root view, then
 * releases them on request. The constructor looks up each resource id in the root with
 * ButterKnife's findRequiredViewAsType, which throws if the view is absent or has the wrong class,
 * so a layout missing any of these ids fails at bind time rather than later. unbind() nulls the
 * same fields and can succeed only once per binding instance.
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

@SuppressWarnings("ALL")
public class PAPIMatchProfilePreferencesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind(), which is how a second unbind() is
   * detected.
   */
  private PAPIMatchProfilePreferencesViewHolder target;

  /**
   * Must run on the UI thread; source is the inflated item root that contains every id looked up
   * below.
   */
  @UiThread
  public PAPIMatchProfilePreferencesViewHolder_ViewBinding(PAPIMatchProfilePreferencesViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in any exception message, so a failure points to the
    // exact missing or mistyped view.
    target.matchDetailSmokingHowOften = Utils.findRequiredViewAsType(source, R.id.matchDetailSmokingHowOften, "field 'matchDetailSmokingHowOften'", TextView.class);
    target.matchDetailSmokingHowOftenImage = Utils.findRequiredViewAsType(source, R.id.matchDetailSmokingHowOftenImage, "field 'matchDetailSmokingHowOftenImage'", ImageView.class);
    target.matchDetailDrinkingHowOften = Utils.findRequiredViewAsType(source, R.id.matchDetailDrinkingHowOften, "field 'matchDetailDrinkingHowOften'", TextView.class);
    target.matchDetailDrinkingHowOftenImage = Utils.findRequiredViewAsType(source, R.id.matchDetailDrinkingHowOftenImage, "field 'matchDetailDrinkingHowOftenImage'", ImageView.class);
    target.matchDetailHaveKids = Utils.findRequiredViewAsType(source, R.id.matchDetailHaveKids, "field 'matchDetailHaveKids'", TextView.class);
    target.matchDetailHaveKidsImage = Utils.findRequiredViewAsType(source, R.id.matchDetailHaveKidsImage, "field 'matchDetailHaveKidsImage'", ImageView.class);
    target.matchDetailsRibbonLeft = Utils.findRequiredViewAsType(source, R.id.matchDetailsRibbonLeft, "field 'matchDetailsRibbonLeft'", ImageView.class);
    target.matchDetailsRibbonRight = Utils.findRequiredViewAsType(source, R.id.matchDetailsRibbonRight, "field 'matchDetailsRibbonRight'", ImageView.class);
    target.matchDetailsWantsChildren = Utils.findRequiredViewAsType(source, R.id.matchDetailsWantsChildren, "field 'matchDetailsWantsChildren'", TextView.class);
    target.matchDetailMostImportantQuestion = Utils.findRequiredViewAsType(source, R.id.matchDetailMostImportantQuestion, "field 'matchDetailMostImportantQuestion'", TextView.class);
    target.matchDetailMostImportantAnswer = Utils.findRequiredViewAsType(source, R.id.matchDetailMostImportantAnswer, "field 'matchDetailMostImportantAnswer'", TextView.class);
    target.matchDetailMostPassionateQuestion = Utils.findRequiredViewAsType(source, R.id.matchDetailMostPassionateQuestion, "field 'matchDetailMostPassionateQuestion'", TextView.class);
    target.matchDetailMostPassionateAnswer = Utils.findRequiredViewAsType(source, R.id.matchDetailMostPassionateAnswer, "field 'matchDetailMostPassionateAnswer'", TextView.class);
  }

  /**
   * Callers must invoke this once after binding; subclasses overriding it must call super so these
   * fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PAPIMatchProfilePreferencesViewHolder target = this.target;
    // Guards against a double unbind or an unbind on a binding whose target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling fields means a re-entrant or later call hits the guard
    // above.
    this.target = null;

    // Nulling every bound field drops the holder's references to the view tree, so the views can
    // be collected once detached.
    target.matchDetailSmokingHowOften = null;
    target.matchDetailSmokingHowOftenImage = null;
    target.matchDetailDrinkingHowOften = null;
    target.matchDetailDrinkingHowOftenImage = null;
    target.matchDetailHaveKids = null;
    target.matchDetailHaveKidsImage = null;
    target.matchDetailsRibbonLeft = null;
    target.matchDetailsRibbonRight = null;
    target.matchDetailsWantsChildren = null;
    target.matchDetailMostImportantQuestion = null;
    target.matchDetailMostImportantAnswer = null;
    target.matchDetailMostPassionateQuestion = null;
    target.matchDetailMostPassionateAnswer = null;
  }
}
