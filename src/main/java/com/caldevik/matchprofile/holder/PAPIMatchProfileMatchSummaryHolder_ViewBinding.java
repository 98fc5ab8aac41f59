/*
 * Finds the summary holder's single info view by id in its layout, stores it in the holder, and
 * nulls it again on unbind, which throws if called a second time.
 */
package com.caldevik.matchprofile.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.matchprofile.widget.MatchNameInfoView;

public class PAPIMatchProfileMatchSummaryHolder_ViewBinding implements Unbinder {
  private PAPIMatchProfileMatchSummaryHolder target;

  @UiThread
  public PAPIMatchProfileMatchSummaryHolder_ViewBinding(
      PAPIMatchProfileMatchSummaryHolder target, View source) {
    this.target = target;

    // The layout must hold this id as a MatchNameInfoView, or binding fails with an error naming
    // the field.
    target.matchNameInfoView = Utils.findRequiredViewAsType(source, R.id.match_name_info_view, "field 'matchNameInfoView'", MatchNameInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PAPIMatchProfileMatchSummaryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchNameInfoView = null;
  }
}
