/*
 * Binds WhatIfUpsellScreen's seven view fields on top of the bindings made by
 * NoDataScreen_ViewBinding. The parent constructor runs first, and unbind clears this class's
 * fields before handing over to the parent's unbind.
 */
package com.caldevik.home.whatif.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.caldevik.R;
import com.caldevik.core.widget.ModifiedDraweeView;
import com.caldevik.core.widget.NoDataScreen_ViewBinding;

public class WhatIfUpsellScreen_ViewBinding extends NoDataScreen_ViewBinding {
  private WhatIfUpsellScreen target;

  @UiThread
  public WhatIfUpsellScreen_ViewBinding(WhatIfUpsellScreen target) {
    this(target, target);
  }

  @UiThread
  public WhatIfUpsellScreen_ViewBinding(WhatIfUpsellScreen target, View source) {
    // The parent binds its own fields on the same target and source first.
    super(target, source);

    this.target = target;

    target.whatifIntroAnimation = Utils.findRequiredViewAsType(source, R.id.whatif_lottie_view, "field 'whatifIntroAnimation'", LottieAnimationView.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.whatif_upsell_icon, "field 'headerImageView'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.whatif_upsell_header, "field 'headerText'", TextView.class);
    target.subheaderText = Utils.findRequiredViewAsType(source, R.id.whatif_upsell_subheader, "field 'subheaderText'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.whatif_background, "field 'background'", ModifiedDraweeView.class);
    target.pageRootLayout = Utils.findRequiredViewAsType(source, R.id.page_root_layout, "field 'pageRootLayout'", RelativeLayout.class);
    target.upsellButtonLayout = Utils.findRequiredViewAsType(source, R.id.whatif_upsell_button_layout, "field 'upsellButtonLayout'", TextView.class);
  }

  @Override
  public void unbind() {
    WhatIfUpsellScreen target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whatifIntroAnimation = null;
    target.headerImageView = null;
    target.headerText = null;
    target.subheaderText = null;
    target.background = null;
    target.pageRootLayout = null;
    target.upsellButtonLayout = null;

    // The parent unbinds last, after this class's seven fields are cleared.
    super.unbind();
  }
}
