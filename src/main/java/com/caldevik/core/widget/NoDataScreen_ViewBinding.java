/*
 * Binds and unbinds the child views of a NoDataScreen. The constructor looks up each of the nine
 * fields by resource id and assigns it, and unbind clears them again. ButterKnife.bind(this) in
 * NoDataScreen reaches this class, which is why those fields are protected and share its package.
 */
package com.caldevik.core.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class NoDataScreen_ViewBinding implements Unbinder {
  private NoDataScreen target;

  @UiThread
  public NoDataScreen_ViewBinding(NoDataScreen target) {
    // With one argument, the view itself is the root that is searched for ids, matching
    // ButterKnife.bind(this) on a view.
    this(target, target);
  }

  @UiThread
  public NoDataScreen_ViewBinding(NoDataScreen target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so the no_data_screen layout must contain all nine views.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.no_data_screen_header, "field 'headerText'", TextView.class);
    target.subheaderText = Utils.findRequiredViewAsType(source, R.id.no_data_screen_subheader, "field 'subheaderText'", TextView.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.alert_overlay_image, "field 'headerImageView'", ImageView.class);
    target.refreshImage = Utils.findRequiredViewAsType(source, R.id.refresh_image, "field 'refreshImage'", ImageView.class);
    target.pageRootLayout = Utils.findRequiredViewAsType(source, R.id.page_root_layout, "field 'pageRootLayout'", RelativeLayout.class);
    target.tapToRetryLayout = Utils.findRequiredViewAsType(source, R.id.tap_to_retry_layout, "field 'tapToRetryLayout'", LinearLayout.class);
    target.tapToRetryText = Utils.findRequiredViewAsType(source, R.id.tap_to_retry_text, "field 'tapToRetryText'", TextView.class);
    target.upgradeCTA = Utils.findRequiredViewAsType(source, R.id.upgrade_cta, "field 'upgradeCTA'", Button.class);
    target.upsellButtonLayout = Utils.findRequiredViewAsType(source, R.id.upsell_button_layout, "field 'upsellButtonLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataScreen target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.subheaderText = null;
    target.headerImageView = null;
    target.refreshImage = null;
    target.pageRootLayout = null;
    target.tapToRetryLayout = null;
    target.tapToRetryText = null;
    target.upgradeCTA = null;
    target.upsellButtonLayout = null;
  }
}
