/*
 * Binds one profile-update row of the activity feed. The constructor looks up the child views, and
 * setupFeedItem fills them from an ActivityFeedItem. It also wires a tap that records a tracking
 * key and posts a request on the shared event bus to open that item's profile.
 */
package com.caldevik.home.activityfeed.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.home.activityfeed.dto.ActivityFeedItem;
import com.caldevik.home.activityfeed.event.LaunchIntentEvent;
import com.caldevik.home.activityfeed.util.ActivityFeedCategory;
import com.caldevik.home.activityfeed.widget.FeedItemView;

import timber.log.Timber;

public class FeedProfileUpdateHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.feed_item_view)
    FeedItemView feedItemView;

    @BindView(R.id.feed_separator)
    View feedSeparator;

    @BindView(R.id.feed_match_message_container)
    View feedMatchMessageContainer;

    @BindView(R.id.feed_match_message)
    TextView feedMatchMessage;

    public FeedProfileUpdateHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Call this on every bind. setOnClickListener replaces the previous listener, so a recycled
     * holder opens the item it was last given, not an earlier one.
     */
    public void setupFeedItem(final ActivityFeedItem item, final ActivityFeedCategory category) {
        feedItemView.setupFeedItem(item, category);
        feedMatchMessage.setText(item.getMessageText());
        itemView.setOnClickListener(view -> {
            Timber.d("Going to comm event");
            FlurryTracker.setTracker("newsfeed.whoviewedme.profile", false);
            EventBus.INSTANCE.post("launchIntentEvent", new LaunchIntentEvent(LaunchIntentEvent.IntentType.MATCH_PROFILE, item));
        });
    }

}
