/*
 * Looks up the two warning views in a holder's inflated layout by id and stores them in the
 * holder's fields, then clears those fields again on unbind. The constructor must run on the UI
 * thread before the holder uses either view, and unbind can succeed only once per binding.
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

public class PAPIMatchProfileCriminalWarningViewHolder_ViewBinding implements Unbinder {
  private PAPIMatchProfileCriminalWarningViewHolder target;

  @UiThread
  public PAPIMatchProfileCriminalWarningViewHolder_ViewBinding(
      PAPIMatchProfileCriminalWarningViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the layout lacks this id or holds a view of
    // another type.
    target.criminalWarningImageView = Utils.findRequiredViewAsType(source, R.id.criminalWarningImageView, "field 'criminalWarningImageView'", ImageView.class);
    target.criminalWarningTextView = Utils.findRequiredViewAsType(source, R.id.criminalWarningTextView, "field 'criminalWarningTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PAPIMatchProfileCriminalWarningViewHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot: a second call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.criminalWarningImageView = null;
    target.criminalWarningTextView = null;
  }
}
