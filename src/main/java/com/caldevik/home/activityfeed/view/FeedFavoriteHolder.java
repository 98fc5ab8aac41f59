/*
 * Binds a favorite-category feed entry. FeedItemView draws it with the extra true argument, and
 * there is no message preview as in the COMM row. A click throttled to one second either toasts
 * when the network is down or records a tracker event. It then posts a MATCH_PROFILE
 * LaunchIntentEvent that carries the feed item itself.
 */
package com.caldevik.home.activityfeed.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.home.activityfeed.dto.ActivityFeedItem;
import com.caldevik.home.activityfeed.event.LaunchIntentEvent;
import com.caldevik.home.activityfeed.util.ActivityFeedCategory;
import com.caldevik.home.activityfeed.widget.FeedItemView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class FeedFavoriteHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.feed_item_view)
    FeedItemView feedItemView;

    public FeedFavoriteHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupFeedItem(final ActivityFeedItem item, final ActivityFeedCategory category) {
        feedItemView.setupFeedItem(item, category, true);
        // Every bind subscribes a new click stream. throttleFirst drops any further clicks within
        // one second of the first.
        RxView.clicks(itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clickEvent -> {
                    if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                        Toast.makeText(CaldeVikApplication.get(), R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // The tracker call sits only on the online path and runs before the post,
                        // so taps made offline are not recorded.
                        FlurryTracker.setTracker("newsfeed.whoviewedme.profile", false);
                        EventBus.INSTANCE.post("launchIntentEvent",
                                new LaunchIntentEvent(LaunchIntentEvent.IntentType.MATCH_PROFILE, item));
                    }
                });
    }
}
