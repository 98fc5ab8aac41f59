/*
 * Assigns the two name-block TextViews of a ProfileNameHolder by id from source and nulls them
 * again in unbind.
 */
package com.caldevik.editprofile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class ProfileNameHolder_ViewBinding implements Unbinder {
    private ProfileNameHolder target;

    @android.support.annotation.UiThread
    public ProfileNameHolder_ViewBinding(ProfileNameHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if either id is missing or is not a TextView.
        target.userProfileName = Utils.findRequiredViewAsType(source, R.id.user_profile_name_text, "field 'userProfileName'", TextView.class);
        target.userProfileAgeLocation = Utils.findRequiredViewAsType(source, R.id.user_profile_age_location_text, "field 'userProfileAgeLocation'", TextView.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        ProfileNameHolder target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userProfileName = null;
        target.userProfileAgeLocation = null;
    }
}
