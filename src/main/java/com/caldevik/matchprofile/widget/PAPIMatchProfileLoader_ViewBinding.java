/*
 * Connects PAPIMatchProfileLoader's nine child-view fields to views under a source view, and as an
 * Unbinder nulls all nine and drops the target on unbind. The loader's constructor needs every one
 * of them to exist right after binding.
 */
package com.caldevik.matchprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup;

public class PAPIMatchProfileLoader_ViewBinding implements Unbinder {
  private PAPIMatchProfileLoader target;

  @UiThread
  public PAPIMatchProfileLoader_ViewBinding(PAPIMatchProfileLoader target) {
    this(target, target);
  }

  @UiThread
  public PAPIMatchProfileLoader_ViewBinding(PAPIMatchProfileLoader target, View source) {
    this.target = target;

    // galleryContainer and protection use findRequiredView because their fields are plain Views.
    // Each other lookup casts to the field's declared type, so the layout must use matching
    // classes under those ids.
    target.galleryContainer = Utils.findRequiredView(source, R.id.gallery_container, "field 'galleryContainer'");
    // The MatchNameInfoView found here inflated and bound its own children in its own constructor,
    // so setupView can be called on it right away.
    target.matchNameInfoView = Utils.findRequiredViewAsType(source, R.id.match_name_info_view, "field 'matchNameInfoView'", MatchNameInfoView.class);
    target.draweeView = Utils.findRequiredViewAsType(source, R.id.profile_loader_photo_holder, "field 'draweeView'", PhotoDraweeViewGroup.class);
    target.contentPlaceholder = Utils.findRequiredViewAsType(source, R.id.profile_loader_content_placeholder, "field 'contentPlaceholder'", RelativeLayout.class);
    target.compatibilityBadge = Utils.findRequiredViewAsType(source, R.id.profile_loader_compatibility_badge, "field 'compatibilityBadge'", TextView.class);
    target.tapToRetryLayout = Utils.findRequiredViewAsType(source, R.id.profile_loader_tap_to_retry, "field 'tapToRetryLayout'", LinearLayout.class);
    target.retryImageView = Utils.findRequiredViewAsType(source, R.id.profile_loader_retry_imageview, "field 'retryImageView'", ImageView.class);
    target.protection = Utils.findRequiredView(source, R.id.protection, "field 'protection'");
    target.smallPhotoCountView = Utils.findRequiredViewAsType(source, R.id.small_photo_count_view, "field 'smallPhotoCountView'", SmallPhotoCountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PAPIMatchProfileLoader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw, so each binding is released only once.
    this.target = null;

    target.galleryContainer = null;
    target.matchNameInfoView = null;
    target.draweeView = null;
    target.contentPlaceholder = null;
    target.compatibilityBadge = null;
    target.tapToRetryLayout = null;
    target.retryImageView = null;
    target.protection = null;
    target.smallPhotoCountView = null;
  }
}
