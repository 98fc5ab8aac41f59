/*
 * Looks up the fragment's toolbar, card list, two swipe backgrounds and their two Lottie
 * animations in the inflated view, assigns them straight into the fragment's fields, and clears
 * those fields again on unbind so the fragment stops holding the view tree.
 */
package com.caldevik.home.whatif;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.caldevik.R;

public class WhatIfFragment_ViewBinding implements Unbinder {
  private WhatIfFragment target;

  @UiThread
  public WhatIfFragment_ViewBinding(WhatIfFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the layout or the view is not
    // of the requested class; the quoted field name goes into that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.whatif_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.passBackground = Utils.findRequiredViewAsType(source, R.id.whatif_swipe_pass, "field 'passBackground'", RelativeLayout.class);
    target.smileBackground = Utils.findRequiredViewAsType(source, R.id.whatif_swipe_smile, "field 'smileBackground'", RelativeLayout.class);
    target.smileAnimation = Utils.findRequiredViewAsType(source, R.id.whatif_smile_animation, "field 'smileAnimation'", LottieAnimationView.class);
    target.passAnimation = Utils.findRequiredViewAsType(source, R.id.whatif_pass_animation, "field 'passAnimation'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatIfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind() hit the check above and throw instead of
    // nulling the fields twice.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.passBackground = null;
    target.smileBackground = null;
    target.smileAnimation = null;
    target.passAnimation = null;
  }
}
