/*
 * Binds the four status and photo views of a gallery page holder by looking each one up by id in
 * the inflated page and casting it to the expected type, and clears them again on unbind. The
 * constructor fills the holder's fields. Unbind may run at most once, because a second call finds
 * no target and throws.
 */
package com.caldevik.editprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup;

public class UserProfileGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserProfileGalleryAdapter.ViewHolder target;

  @UiThread
  public UserProfileGalleryAdapter$ViewHolder_ViewBinding(UserProfileGalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.user_profile_gallery_photo_status_layout, "field 'statusLayout'", ConstraintLayout.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.user_profile_gallery_photo_status_icon, "field 'statusIcon'", ImageView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.user_profile_gallery_photo_status_text, "field 'statusText'", TextView.class);
    target.profilePhotoGallery = Utils.findRequiredViewAsType(source, R.id.profile_photo_gallery, "field 'profilePhotoGallery'", PhotoDraweeViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileGalleryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.statusLayout = null;
    target.statusIcon = null;
    target.statusText = null;
    target.profilePhotoGallery = null;
  }
}
