/*
 * Assigns the page fragment's three bound views from the inflated page layout and clears them
 * again on unbind.
 */
package com.caldevik.announcement.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class FeatureAnnouncementFragmentPage_ViewBinding implements Unbinder {
    private FeatureAnnouncementFragmentPage target;

    @UiThread
    public FeatureAnnouncementFragmentPage_ViewBinding(FeatureAnnouncementFragmentPage target,
                                                       View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or holds a view of another class there.
        target.featureAnnouncementImage = Utils.findRequiredViewAsType(source, R.id.feature_announcement_image, "field 'featureAnnouncementImage'", ImageView.class);
        target.featureAnnouncementTitle = Utils.findRequiredViewAsType(source, R.id.feature_announcement_title, "field 'featureAnnouncementTitle'", TextView.class);
        target.featureAnnouncementDesc = Utils.findRequiredViewAsType(source, R.id.feature_announcement_desc, "field 'featureAnnouncementDesc'", TextView.class);
    }

    /**
     * A second call throws because target is already null; otherwise the three view fields are set
     * to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        FeatureAnnouncementFragmentPage target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.featureAnnouncementImage = null;
        target.featureAnnouncementTitle = null;
        target.featureAnnouncementDesc = null;
    }
}
