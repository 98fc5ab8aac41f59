/*
 * Looks up the four child views of a FavoriteCTAView by id and stores them in its fields, and
 * clears those fields again on unbind. A view that is missing or of the wrong type fails at
 * construction instead of leaving a null field.
 */
package com.caldevik.mvp.ui.favorites.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class FavoriteCTAView_ViewBinding implements Unbinder {
  private FavoriteCTAView target;

  @UiThread
  public FavoriteCTAView_ViewBinding(FavoriteCTAView target) {
    // Uses the view itself as the root to search, because FavoriteCTAView inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public FavoriteCTAView_ViewBinding(FavoriteCTAView target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not present in source, naming the field in the message.
    target.favoriteSeparator = Utils.findRequiredView(source, R.id.favorite_separator, "field 'favoriteSeparator'");
    target.favoriteContainer = Utils.findRequiredView(source, R.id.favorite_container, "field 'favoriteContainer'");
    target.favoriteIcon = Utils.findRequiredViewAsType(source, R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    target.favoriteDescription = Utils.findRequiredViewAsType(source, R.id.favorite_description, "field 'favoriteDescription'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FavoriteCTAView target = this.target;
    // A second unbind call throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind call hits the
    // check above.
    this.target = null;

    target.favoriteSeparator = null;
    target.favoriteContainer = null;
    target.favoriteIcon = null;
    target.favoriteDescription = null;
  }
}
