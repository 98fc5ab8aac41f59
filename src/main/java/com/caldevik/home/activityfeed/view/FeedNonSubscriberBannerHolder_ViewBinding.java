/*
 * Assigns the holder's DashboardUpsellView from the layout by id and type, failing with the field
 * name if the view is missing or of another class. The field is cleared on unbind.
 */
package com.caldevik.home.activityfeed.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.home.activityfeed.widget.DashboardUpsellView;

public class FeedNonSubscriberBannerHolder_ViewBinding implements Unbinder {
  private FeedNonSubscriberBannerHolder target;

  @UiThread
  public FeedNonSubscriberBannerHolder_ViewBinding(FeedNonSubscriberBannerHolder target,
      View source) {
    this.target = target;

    target.dashboardUpsellView = Utils.findRequiredViewAsType(source, R.id.dashboard_upsell_view, "field 'dashboardUpsellView'", DashboardUpsellView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedNonSubscriberBannerHolder target = this.target;
    // The first unbind nulls target, so a second call throws at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardUpsellView = null;
  }
}
