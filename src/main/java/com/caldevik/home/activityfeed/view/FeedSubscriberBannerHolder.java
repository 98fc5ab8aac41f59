/*
 * Shows the feed's subscription banner row. Each setupFeedItem asks the app's activity feed
 * factory for the next banner type, renders it through BannerView and decides whether a tap does
 * anything.
 */
package com.caldevik.home.activityfeed.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.R;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.widget.event.CreateUpsellFlow;
import com.caldevik.home.activityfeed.widget.BannerView;

public class FeedSubscriberBannerHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.banner_view)
    BannerView bannerView;

    private BannerView.BannerType currentBannerType;

    public FeedSubscriberBannerHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupFeedItem() {
        currentBannerType = DaggerWrapper.app().activityFeedFactory().getNextBanner();
        bannerView.setupBannerView(currentBannerType);

        // Confirmation banners get no click handler; BannerView itself posts their follow-up event
        // after a delay.
        if (currentBannerType == BannerView.BannerType.RESTART_ONE_CONFIRMATION || currentBannerType == BannerView.BannerType.RESTART_TWO_CONFIRMATION) {
            itemView.setOnClickListener(null);
        } else {
            itemView.setOnClickListener(v -> {
                // The field is read at tap time, so it reflects the latest setupFeedItem. A null
                // next banner leaves the row drawn as before, and the tap then does nothing.
                if (currentBannerType != null) {
                    if (currentBannerType == BannerView.BannerType.INCOGNITO) {
                        EventBus.INSTANCE.getBus().post(new CreateUpsellFlow("FeedSwitch"));
                    } else {
                        EventBus.INSTANCE.getBus().post(BannerView.BannerType.BANNER_TYPE_EVENT_TAG, currentBannerType);
                    }
                }
            });
        }
    }
}
