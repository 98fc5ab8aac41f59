/*
 * Binds the counter text field of the photo count view to its inflated layout and clears it on
 * unbind(). The id is taken from the comm module's R class, matching the view's own import, so the
 * counter id must be visible there.
 */
package com.caldevik.matchprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.module.comm.R;

@SuppressWarnings("ALL")
public class LargePhotoCountView_ViewBinding implements Unbinder {
  private LargePhotoCountView target;

  @UiThread
  public LargePhotoCountView_ViewBinding(LargePhotoCountView target) {
    // The view is both target and search root because it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public LargePhotoCountView_ViewBinding(LargePhotoCountView target, View source) {
    this.target = target;

    target.photoCounter = Utils.findRequiredViewAsType(source, R.id.photo_counter, "field 'photoCounter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargePhotoCountView target = this.target;
    // Only the first unbind() succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoCounter = null;
  }
}
