/*
 * Binds one visitor row of the activity feed. setupFeedItem draws the item through FeedItemView
 * under the fixed VISITORS category and makes a tap post a request on the event bus to open that
 * visitor's profile.
 */
package com.caldevik.home.activityfeed.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.home.activityfeed.dto.ActivityFeedItem;
import com.caldevik.home.activityfeed.event.LaunchIntentEvent;
import com.caldevik.home.activityfeed.util.ActivityFeedCategory;
import com.caldevik.home.activityfeed.widget.FeedItemView;

public class FeedVisitorHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.feed_item_view)
    FeedItemView feedItemView;

    public FeedVisitorHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupFeedItem(final ActivityFeedItem item) {
        feedItemView.setupFeedItem(item, ActivityFeedCategory.VISITORS);
        // The listener is replaced on each bind, so a recycled holder opens the item it was given
        // most recently. The tracking key is the same one the profile-update row uses.
        itemView.setOnClickListener(view -> {
            FlurryTracker.setTracker("newsfeed.whoviewedme.profile", false);
            EventBus.INSTANCE.post("launchIntentEvent", new LaunchIntentEvent(LaunchIntentEvent.IntentType.MATCH_PROFILE, item));
        });
    }

}
