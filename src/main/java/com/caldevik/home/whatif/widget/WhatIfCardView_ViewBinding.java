/*
 * Connects a WhatIfCardView's fields to the child views inside a root view, and clears them again.
 * The constructor looks up each view by id with Utils.findRequiredViewAsType, which throws if a
 * view is missing or has another type, and assigns it to the matching package-visible field.
 * unbind sets every one of those fields to null and drops the stored target, so it can succeed
 * only once per binding.
 */
package com.caldevik.home.whatif.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.core.widget.NoDataScreen;
import com.caldevik.module.photo.R;
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView;
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup;
import com.sothree.slidinguppanel.CustomSlidingPanelLayout;

public class WhatIfCardView_ViewBinding implements Unbinder {
  private WhatIfCardView target;

  /**
   * Uses the card itself as the root for the view lookups.
   */
  @UiThread
  public WhatIfCardView_ViewBinding(WhatIfCardView target) {
    this(target, target);
  }

  @UiThread
  public WhatIfCardView_ViewBinding(WhatIfCardView target, View source) {
    this.target = target;

    // error_data_screen_view resolves through the imported photo-module R, while the other ids are
    // written with the app's full com.caldevik.R name.
    target.errorDataScreenView = Utils.findRequiredViewAsType(source, R.id.error_data_screen_view, "field 'errorDataScreenView'", ErrorDataScreenView.class);
    target.noDataScreen = Utils.findRequiredViewAsType(source, com.caldevik.R.id.whatif_no_data_screen, "field 'noDataScreen'", NoDataScreen.class);
    target.upsellScreen = Utils.findRequiredViewAsType(source, com.caldevik.R.id.whatIf_upsell_screen, "field 'upsellScreen'", WhatIfUpsellScreen.class);
    target.draweeView = Utils.findRequiredViewAsType(source, com.caldevik.R.id.whatif_image, "field 'draweeView'", PhotoDraweeViewGroup.class);
    target.compatibilityBadge = Utils.findRequiredViewAsType(source, com.caldevik.R.id.whatif_details_compatible_badge, "field 'compatibilityBadge'", TextView.class);
    target.compatibilityBadgeContainer = Utils.findRequiredViewAsType(source, com.caldevik.R.id.whatif_details_compatible_badge_container, "field 'compatibilityBadgeContainer'", RelativeLayout.class);
    target.whatifDetailView = Utils.findRequiredViewAsType(source, com.caldevik.R.id.whatif_detail_view, "field 'whatifDetailView'", WhatIfDetailView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.caldevik.R.id.whatif_card_loader, "field 'progressBar'", ProgressBar.class);
    target.expandedRecyclerView = Utils.findRequiredViewAsType(source, com.caldevik.R.id.whatif_expanded_details_recyclerview, "field 'expandedRecyclerView'", RecyclerView.class);
    target.panel = Utils.findRequiredViewAsType(source, com.caldevik.R.id.whatif_expanded_panel, "field 'panel'", CustomSlidingPanelLayout.class);
    target.photoCount = Utils.findRequiredViewAsType(source, com.caldevik.R.id.whatif_photo_count, "field 'photoCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatIfCardView target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared; after this, the card's view fields read
    // null.
    this.target = null;

    target.errorDataScreenView = null;
    target.noDataScreen = null;
    target.upsellScreen = null;
    target.draweeView = null;
    target.compatibilityBadge = null;
    target.compatibilityBadgeContainer = null;
    target.whatifDetailView = null;
    target.progressBar = null;
    target.expandedRecyclerView = null;
    target.panel = null;
    target.photoCount = null;
  }
}
