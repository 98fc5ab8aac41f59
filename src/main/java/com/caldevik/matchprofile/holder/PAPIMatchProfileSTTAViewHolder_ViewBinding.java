/*
 * Connects the holder's six card widgets, from the parent layout to the divider, to views found in
 * a given item root, and releases them again in unbind(). Each lookup throws if its id is missing
 * from the root, and the typed lookups also throw on a class mismatch.
 */
package com.caldevik.matchprofile.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

@SuppressWarnings("ALL")
public class PAPIMatchProfileSTTAViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; nulled by unbind() so a repeated call fails fast.
   */
  private PAPIMatchProfileSTTAViewHolder target;

  @UiThread
  public PAPIMatchProfileSTTAViewHolder_ViewBinding(PAPIMatchProfileSTTAViewHolder target,
      View source) {
    this.target = target;

    // The field matchSTTAParentLayout is bound to id sttaParentLayout, so the layout must use that
    // id even though the field name differs.
    target.matchSTTAParentLayout = Utils.findRequiredViewAsType(source, R.id.sttaParentLayout, "field 'matchSTTAParentLayout'", RelativeLayout.class);
    target.matchSTTAHeader = Utils.findRequiredViewAsType(source, R.id.matchSTTAHeader, "field 'matchSTTAHeader'", TextView.class);
    target.matchSTTADescription = Utils.findRequiredViewAsType(source, R.id.matchSTTADescription, "field 'matchSTTADescription'", TextView.class);
    target.matchSTTASupplement = Utils.findRequiredViewAsType(source, R.id.matchSTTASupplement, "field 'matchSTTASupplement'", TextView.class);
    target.matchSTTAIcon = Utils.findRequiredViewAsType(source, R.id.matchSTTAIcon, "field 'matchSTTAIcon'", ImageView.class);
    // The divider is only needed as a plain View, so it is found without a type check.
    target.matchSTTADottedLine = Utils.findRequiredView(source, R.id.matchSTTADottedLine, "field 'matchSTTADottedLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PAPIMatchProfileSTTAViewHolder target = this.target;
    // Unbinding twice, or after the target has been released, throws instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchSTTAParentLayout = null;
    target.matchSTTAHeader = null;
    target.matchSTTADescription = null;
    target.matchSTTASupplement = null;
    target.matchSTTAIcon = null;
    target.matchSTTADottedLine = null;
  }
}
