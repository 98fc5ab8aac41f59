/*
 * Fills the factory's six string-array fields straight from a Context's resources with
 * getStringArray, one field per array resource. The View-taking constructor just passes on the
 * view's context. unbind has nothing to clear, because only resource arrays are assigned, never
 * views.
 */
package com.caldevik.announcement.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.caldevik.R;

public class FeatureAnnouncementPageFactory_ViewBinding implements Unbinder {

    @Deprecated
    @UiThread
    public FeatureAnnouncementPageFactory_ViewBinding(FeatureAnnouncementPageFactory target, View source) {
        // This overload only pulls the Context out of the view. The arrays are resolved the same
        // way either way.
        this(target, source.getContext());
    }

    @UiThread
    public FeatureAnnouncementPageFactory_ViewBinding(FeatureAnnouncementPageFactory target, Context context) {
        Resources res = context.getResources();
        // The fields are assigned directly, so they cannot be private on the factory.
        target.commArrayTitles = res.getStringArray(R.array.feature_announcement_comm_title_array);
        target.commArrayDescription = res.getStringArray(R.array.feature_announcement_comm_description_array);
        target.commArrayButton = res.getStringArray(R.array.feature_announcement_comm_button_text_array);
        target.favoritesArrayTitles = res.getStringArray(R.array.feature_announcement_favorites_title_array);
        target.favoritesArrayDescription = res.getStringArray(R.array.feature_announcement_favorites_description_array);
        target.favoritesArrayButton = res.getStringArray(R.array.feature_announcement_favorites_button_text_array);
    }

    /**
     * Nothing is nulled here, because the target holds no view references.
     */
    @CallSuper
    @Override
    public void unbind() {

    }
}
