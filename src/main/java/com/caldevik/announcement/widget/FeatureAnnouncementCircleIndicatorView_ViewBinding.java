/*
 * Wires the dot view's circleIndicator field to its circle_indicator child, and clears it again on
 * unbind. The single-argument constructor uses the view itself as the search root. unbind may run
 * only once: a second call throws because target is already null.
 */
package com.caldevik.announcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class FeatureAnnouncementCircleIndicatorView_ViewBinding implements Unbinder {

    private FeatureAnnouncementCircleIndicatorView target;

    @UiThread
    public FeatureAnnouncementCircleIndicatorView_ViewBinding(FeatureAnnouncementCircleIndicatorView target) {
        // The view is both the target and the root to search, since the dot layout is inflated
        // into it.
        this(target, target);
    }

    @UiThread
    public FeatureAnnouncementCircleIndicatorView_ViewBinding(FeatureAnnouncementCircleIndicatorView target, View source) {
        this.target = target;

        // findRequiredView throws if circle_indicator is missing, and names the field in the error
        // message.
        target.circleIndicator = Utils.findRequiredView(source, R.id.circle_indicator, "field 'circleIndicator'");
    }

    @CallSuper
    @Override
    public void unbind() {
        FeatureAnnouncementCircleIndicatorView target = this.target;
        // Clearing target on the first unbind makes any later call fail here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.circleIndicator = null;
    }
}
