/*
 * Assigns the holder's single BannerView field from the row view and clears it again in unbind,
 * which throws if it is called a second time.
 */
package com.caldevik.home.activityfeed.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.home.activityfeed.widget.BannerView;

public class FeedSubscriberBannerHolder_ViewBinding implements Unbinder {
    private FeedSubscriberBannerHolder target;

    @UiThread
    public FeedSubscriberBannerHolder_ViewBinding(FeedSubscriberBannerHolder target, View source) {
        this.target = target;

        // Throws if banner_view is absent from source or is not a BannerView, naming the field in
        // the message.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedSubscriberBannerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerView = null;
    }
}
