/*
 * Binds WhatIfDetailView's twelve view fields by looking each id up under a source view and
 * assigning the typed result to the target's field. unbind nulls all twelve and can run only once
 * per binding.
 */
package com.caldevik.home.whatif.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class WhatIfDetailView_ViewBinding implements Unbinder {
  private WhatIfDetailView target;

  @UiThread
  public WhatIfDetailView_ViewBinding(WhatIfDetailView target) {
    // With one argument the target view also serves as the source to search.
    this(target, target);
  }

  @UiThread
  public WhatIfDetailView_ViewBinding(WhatIfDetailView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // the wrong type, so all twelve ids must exist in the inflated layout.
    target.detailsContainer = Utils.findRequiredViewAsType(source, R.id.whatif_details_container_layout, "field 'detailsContainer'", RelativeLayout.class);
    target.backgroundContainer = Utils.findRequiredViewAsType(source, R.id.whatif_details_gradient_background_layout, "field 'backgroundContainer'", FrameLayout.class);
    target.expandedBackgroundContainer = Utils.findRequiredViewAsType(source, R.id.whatif_details_solid_background_layout, "field 'expandedBackgroundContainer'", FrameLayout.class);
    target.whatifDetailContainer = Utils.findRequiredView(source, R.id.whatif_detail_container, "field 'whatifDetailContainer'");
    target.moreInfoIcon = Utils.findRequiredViewAsType(source, R.id.whatif_info_icon, "field 'moreInfoIcon'", ImageView.class);
    target.whatifDetailNamePlaceHolder = Utils.findRequiredView(source, R.id.whatif_detail_name_place_holder, "field 'whatifDetailNamePlaceHolder'");
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.whatif_details_name, "field 'nameTextView'", TextView.class);
    target.whatifDetailAgePlaceHolder = Utils.findRequiredView(source, R.id.whatif_detail_age_place_holder, "field 'whatifDetailAgePlaceHolder'");
    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.whatif_details_age, "field 'ageTextView'", TextView.class);
    target.whatifFailureContainer = Utils.findRequiredView(source, R.id.whatif_failure_container, "field 'whatifFailureContainer'");
    target.smileButton = Utils.findRequiredViewAsType(source, R.id.whatif_smile_fab, "field 'smileButton'", ImageButton.class);
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.whatif_skip_fab, "field 'skipButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatIfDetailView target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    target.detailsContainer = null;
    target.backgroundContainer = null;
    target.expandedBackgroundContainer = null;
    target.whatifDetailContainer = null;
    target.moreInfoIcon = null;
    target.whatifDetailNamePlaceHolder = null;
    target.nameTextView = null;
    target.whatifDetailAgePlaceHolder = null;
    target.ageTextView = null;
    target.whatifFailureContainer = null;
    target.smileButton = null;
    target.skipButton = null;
  }
}
