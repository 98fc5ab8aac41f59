/*
 * Connects the edit-field screen to its layout. The constructor looks up the container, the title
 * and the subtitle in the source view and assigns them to the target's fields. unbind clears all
 * three. Construction must come first, and unbind works only once per binding.
 */
package com.caldevik.editprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class ProfileEditFieldFragment_ViewBinding implements Unbinder {
  private ProfileEditFieldFragment target;

  @UiThread
  public ProfileEditFieldFragment_ViewBinding(ProfileEditFieldFragment target, View source) {
    this.target = target;

    // The container is fetched as a plain ViewGroup, so any ViewGroup subtype in the layout
    // satisfies the lookup.
    target.profileEditContainer = Utils.findRequiredViewAsType(source, R.id.profileEditContainer, "field 'profileEditContainer'", ViewGroup.class);
    target.profileEditFieldTitle = Utils.findRequiredViewAsType(source, R.id.profileEditFieldTitle, "field 'profileEditFieldTitle'", TextView.class);
    // This id uses an underscore style unlike the other two, so renaming it in the layout must be
    // matched here.
    target.profileEditFieldSubtitle = Utils.findRequiredViewAsType(source, R.id.profile_edit_field_subtitle, "field 'profileEditFieldSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditFieldFragment target = this.target;
    // Each lookup throws if its view is missing, so one missing id stops binding. A repeated
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileEditContainer = null;
    target.profileEditFieldTitle = null;
    target.profileEditFieldSubtitle = null;
  }
}
