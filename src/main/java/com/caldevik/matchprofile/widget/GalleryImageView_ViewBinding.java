/*
 * Binds the gallery view's pager and silhouette fields to views in its inflated layout and clears
 * them on unbind(). Each lookup throws if its id is missing or the view has the wrong type.
 */
package com.caldevik.matchprofile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("ALL")
public class GalleryImageView_ViewBinding implements Unbinder {
  /**
   * Released by unbind(); a null value marks the binding as already cleared.
   */
  private GalleryImageView target;

  @UiThread
  public GalleryImageView_ViewBinding(GalleryImageView target) {
    // The gallery view inflates its layout into itself, so it is also the root searched for both
    // ids.
    this(target, target);
  }

  @UiThread
  public GalleryImageView_ViewBinding(GalleryImageView target, View source) {
    this.target = target;

    target.matchProfileGalleryViewPager = Utils.findRequiredViewAsType(source, R.id.match_profile_gallery_view_pager, "field 'matchProfileGalleryViewPager'", ViewPager.class);
    target.noPhotoSilhouette = Utils.findRequiredViewAsType(source, R.id.no_photo_silhouette, "field 'noPhotoSilhouette'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryImageView target = this.target;
    // Guards against a double unbind; the first call nulls target and both fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchProfileGalleryViewPager = null;
    target.noPhotoSilhouette = null;
  }
}
