/*
 * Fills the activity's @BindView fields with views looked up by id under a root view, and clears
 * them again on unbind.
 */
package com.caldevik.announcement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.announcement.widget.FeatureAnnouncementCirclePageIndicator;

public class FeatureAnnouncementActivity_ViewBinding implements Unbinder {
    private FeatureAnnouncementActivity target;

    /**
     * Uses the window's decor view as the root, so views anywhere in the activity's content can be
     * found.
     */
    @UiThread
    public FeatureAnnouncementActivity_ViewBinding(FeatureAnnouncementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeatureAnnouncementActivity_ViewBinding(FeatureAnnouncementActivity target,
                                                   View source) {
        this.target = target;

        // Each lookup throws when the id is missing, and the typed lookups also throw when the
        // view has another class; the quoted field name goes into that error message.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.caldevik.module.comm.R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.actionButtonContainer = Utils.findRequiredView(source, R.id.action_button_container, "field 'actionButtonContainer'");
        target.actionButton = Utils.findRequiredView(source, R.id.action_button, "field 'actionButton'");
        target.actionButtonText = Utils.findRequiredViewAsType(source, R.id.action_button_text, "field 'actionButtonText'", TextView.class);
        target.actionArrow = Utils.findRequiredViewAsType(source, R.id.action_arrow, "field 'actionArrow'", ImageView.class);
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", FeatureAnnouncementCirclePageIndicator.class);
    }

    /**
     * Clears target first so that a second call fails with IllegalStateException instead of
     * repeating, then nulls every bound field so the activity no longer holds those views.
     */
    @Override
    @CallSuper
    public void unbind() {
        FeatureAnnouncementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.closeButton = null;
        target.viewPager = null;
        target.actionButtonContainer = null;
        target.actionButton = null;
        target.actionButtonText = null;
        target.actionArrow = null;
        target.pageIndicator = null;
    }
}
