/*
 * Assigns the three completion views of a ProfileCompletionViewHolder by id from source and clears
 * them again in unbind.
 */
package com.caldevik.editprofile.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class ProfileCompletionViewHolder_ViewBinding implements Unbinder {
    private ProfileCompletionViewHolder target;

    @android.support.annotation.UiThread
    public ProfileCompletionViewHolder_ViewBinding(ProfileCompletionViewHolder target, View source) {
        this.target = target;

        // Both percentage fields must be TextViews and the container must be a FrameLayout. Any
        // other type at these ids throws IllegalStateException, with the quoted field name in the
        // message.
        target.userProfileCompletionPercentageLeft = Utils.findRequiredViewAsType(source, R.id.userProfileCompletionPercentageLeft, "field 'userProfileCompletionPercentageLeft'", TextView.class);
        target.userProfileCompletionPercentageRight = Utils.findRequiredViewAsType(source, R.id.userProfileCompletionPercentageRight, "field 'userProfileCompletionPercentageRight'", TextView.class);
        target.userProfileCompletionLayout = Utils.findRequiredViewAsType(source, R.id.userProfileCompletionLayout, "field 'userProfileCompletionLayout'", FrameLayout.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        ProfileCompletionViewHolder target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userProfileCompletionPercentageLeft = null;
        target.userProfileCompletionPercentageRight = null;
        target.userProfileCompletionLayout = null;
    }
}
