/*
 * Connects MatchNameInfoView's five child views (name, online indicator, age and city line,
 * favorite toggle, divider) to views under a source, and as an Unbinder nulls all five and drops
 * the target on unbind.
 */
package com.caldevik.matchprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.mvp.ui.favorites.widget.FavoriteCTAView;

public class MatchNameInfoView_ViewBinding implements Unbinder {
  private MatchNameInfoView target;

  @UiThread
  public MatchNameInfoView_ViewBinding(MatchNameInfoView target) {
    this(target, target);
  }

  @UiThread
  public MatchNameInfoView_ViewBinding(MatchNameInfoView target, View source) {
    this.target = target;

    target.matchDetailProfileName = Utils.findRequiredViewAsType(source, R.id.match_detail_profile_name, "field 'matchDetailProfileName'", TextView.class);
    // The view is cast to WhosOnlineIndicator, so the layout must declare that class under this id
    // or binding fails.
    target.whosOnlineIndicator = Utils.findRequiredViewAsType(source, R.id.whos_online_indicator, "field 'whosOnlineIndicator'", WhosOnlineIndicator.class);
    target.matchDetailProfileAgeAndCity = Utils.findRequiredViewAsType(source, R.id.match_detail_profile_age_and_city, "field 'matchDetailProfileAgeAndCity'", TextView.class);
    // Likewise cast to FavoriteCTAView, the type setupView relies on for setupFavoriteState.
    target.favoriteCta = Utils.findRequiredViewAsType(source, R.id.favorite_cta, "field 'favoriteCta'", FavoriteCTAView.class);
    // The divider id comes from the photo module's R, as does the @BindView id on the field. It
    // stays a plain View because findRequiredView does no cast.
    target.divider = Utils.findRequiredView(source, com.caldevik.module.photo.R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchNameInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing fields twice.
    this.target = null;

    target.matchDetailProfileName = null;
    target.whosOnlineIndicator = null;
    target.matchDetailProfileAgeAndCity = null;
    target.favoriteCta = null;
    target.divider = null;
  }
}
