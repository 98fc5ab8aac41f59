/*
 * Assigns BannerView's six child-view fields by id from a source view and clears them in unbind.
 * unbind works once; after that the null target makes any further call throw.
 */
package com.caldevik.home.activityfeed.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class BannerView_ViewBinding implements Unbinder {
    private BannerView target;

    /**
     * Used when the banner is its own root. The inflated children sit inside the BannerView, so it
     * serves as both target and lookup source.
     */
    @UiThread
    public BannerView_ViewBinding(BannerView target) {
        this(target, target);
    }

    @UiThread
    public BannerView_ViewBinding(BannerView target, View source) {
        this.target = target;

        // The two plain Views only need to exist. The other four lookups also check that each view
        // is an ImageView or TextView and throw otherwise, naming the field in the message.
        target.bannerBackground = Utils.findRequiredView(source, R.id.banner_background, "field 'bannerBackground'");
        target.bannerIconContainer = Utils.findRequiredView(source, R.id.banner_icon_container, "field 'bannerIconContainer'");
        target.bannerIcon = Utils.findRequiredViewAsType(source, R.id.banner_icon, "field 'bannerIcon'", ImageView.class);
        target.bannerHeader = Utils.findRequiredViewAsType(source, R.id.banner_header, "field 'bannerHeader'", TextView.class);
        target.bannerSubheader = Utils.findRequiredViewAsType(source, R.id.banner_subheader, "field 'bannerSubheader'", TextView.class);
        target.bannerRightArrow = Utils.findRequiredViewAsType(source, R.id.banner_right_arrow, "field 'bannerRightArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerBackground = null;
        target.bannerIconContainer = null;
        target.bannerIcon = null;
        target.bannerHeader = null;
        target.bannerSubheader = null;
        target.bannerRightArrow = null;
    }
}
