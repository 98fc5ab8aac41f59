/*
 * Binds a DashboardUpsellView's fields to child views found by id under a source view, and nulls
 * them again on unbind. The one-argument constructor searches the target's own hierarchy. The
 * two-argument constructor stores the target and then looks up each required view; if an id is
 * missing, or a typed lookup finds the wrong class, the lookup throws. Each binding can be unbound
 * only once, because unbind clears the stored target before anything else.
 */
package com.caldevik.home.activityfeed.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class DashboardUpsellView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind, and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private DashboardUpsellView target;

  @UiThread
  public DashboardUpsellView_ViewBinding(DashboardUpsellView target) {
    this(target, target);
  }

  @UiThread
  public DashboardUpsellView_ViewBinding(DashboardUpsellView target, View source) {
    this.target = target;

    target.upsellContainer = Utils.findRequiredViewAsType(source, R.id.upsell_container, "field 'upsellContainer'", RelativeLayout.class);
    // This is an untyped lookup, so iconCountContainer takes whatever View has this id without a
    // class check.
    target.iconCountContainer = Utils.findRequiredView(source, R.id.icon_count_container, "field 'iconCountContainer'");
    target.upsellIconA = Utils.findRequiredViewAsType(source, R.id.upsell_icon_a, "field 'upsellIconA'", ImageView.class);
    target.upsellCount = Utils.findRequiredViewAsType(source, R.id.upsell_count, "field 'upsellCount'", TextView.class);
    target.upsellIconB = Utils.findRequiredViewAsType(source, R.id.upsell_icon_b, "field 'upsellIconB'", ImageView.class);
    target.upsellUpgradeToSee = Utils.findRequiredViewAsType(source, R.id.upsell_upgrade_to_see, "field 'upsellUpgradeToSee'", TextView.class);
    target.upsellDescription = Utils.findRequiredViewAsType(source, R.id.upsell_description, "field 'upsellDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardUpsellView target = this.target;
    // The target is checked and cleared before the fields are nulled, so a second call fails fast
    // instead of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upsellContainer = null;
    target.iconCountContainer = null;
    target.upsellIconA = null;
    target.upsellCount = null;
    target.upsellIconB = null;
    target.upsellUpgradeToSee = null;
    target.upsellDescription = null;
  }
}
