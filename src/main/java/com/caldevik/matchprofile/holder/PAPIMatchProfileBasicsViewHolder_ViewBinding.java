/*
 * Finds the basics holder's container and date label by id in the source view, each cast to its
 * widget class, and assigns them. unbind nulls both fields and the holder reference, and it may
 * run only once.
 */
package com.caldevik.matchprofile.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class PAPIMatchProfileBasicsViewHolder_ViewBinding implements Unbinder {
  private PAPIMatchProfileBasicsViewHolder target;

  @UiThread
  public PAPIMatchProfileBasicsViewHolder_ViewBinding(
      PAPIMatchProfileBasicsViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the row layout or names a view of another type.
    target.basicDetailContainer = Utils.findRequiredViewAsType(source, R.id.basic_detail_container, "field 'basicDetailContainer'", LinearLayout.class);
    target.matchedDate = Utils.findRequiredViewAsType(source, R.id.matched_date, "field 'matchedDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PAPIMatchProfileBasicsViewHolder target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basicDetailContainer = null;
    target.matchedDate = null;
  }
}
