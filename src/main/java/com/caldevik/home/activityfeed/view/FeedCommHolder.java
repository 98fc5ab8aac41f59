/*
 * Binds one activity-feed entry in the COMM categories to its row. The shared FeedItemView draws
 * the common part, and setupMatchMessage shows, fills or hides the message preview according to
 * the category. A click stream throttled to one second then either toasts that there is no network
 * or posts a COMM LaunchIntentEvent on the EventBus. That event carries the match item that the
 * app's activity feed factory finds for the feed item. ButterKnife sets the bound view fields in
 * the constructor, so they exist before setupFeedItem runs.
 */
package com.caldevik.home.activityfeed.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.home.activityfeed.dto.ActivityFeedItem;
import com.caldevik.home.activityfeed.event.LaunchIntentEvent;
import com.caldevik.home.activityfeed.util.ActivityFeedCategory;
import com.caldevik.home.activityfeed.widget.FeedItemView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class FeedCommHolder extends RecyclerView.ViewHolder {
    /**
     * Message text that, compared ignoring case, marks a chat whose preview must stay hidden.
     */
    private static final String NON_SUBSCRIBER_CHAT = "non-subscriber.chat";

    @BindView(R.id.feed_item_view)
    FeedItemView feedItemView;
    @BindView(R.id.feed_separator)
    View feedSeparator;
    @BindView(R.id.feed_match_message_container)
    View feedMatchMessageContainer;
    @BindView(R.id.feed_match_message)
    TextView feedMatchMessage;

    public FeedCommHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The common header is drawn first, then the preview, and each call subscribes a new click
     * stream on itemView.
     */
    public void setupFeedItem(final ActivityFeedItem item, final ActivityFeedCategory category) {
        feedItemView.setupFeedItem(item, category);
        setupMatchMessage(category, item.getMessageText());

        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // quick double tap posts one event.
        RxView.clicks(itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clickEvent -> {
                    // Network state is read when the click arrives, not when the row is bound, so
                    // the toast reflects the current connection.
                    if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                        Toast.makeText(CaldeVikApplication.get(), R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // The event carries the match item looked up for this feed item, not the
                        // feed item itself.
                        EventBus.INSTANCE.post("launchIntentEvent", new LaunchIntentEvent(LaunchIntentEvent.IntentType.COMM,
                                DaggerWrapper.app().activityFeedFactory().getMatchItemForFeedItem(item)));
                    }
                });
    }

    /**
     * Separator and container are always switched together so they never disagree. A category
     * outside the four handled leaves both as a previous bind of a recycled row set them.
     */
    private void setupMatchMessage(final ActivityFeedCategory category, final String messageText) {
        switch (category) {
            case COMM_CHAT:
                // The non-subscriber chat placeholder text hides the message preview.
                if (messageText.equalsIgnoreCase(NON_SUBSCRIBER_CHAT)) {
                    feedSeparator.setVisibility(View.GONE);
                    feedMatchMessageContainer.setVisibility(View.GONE);
                } else {
                    feedSeparator.setVisibility(View.VISIBLE);
                    feedMatchMessageContainer.setVisibility(View.VISIBLE);
                    feedMatchMessage.setText(messageText);
                }
                break;
            // Smile rows show a fixed string resource and ignore the item's message text.
            case COMM_SMILE:
                feedSeparator.setVisibility(View.VISIBLE);
                feedMatchMessageContainer.setVisibility(View.VISIBLE);
                feedMatchMessage.setText(R.string.feed_send_a_smile_message);
                break;
            // Answer and question rows never show a preview.
            case COMM_ANSWER:
            case COMM_QUESTION:
                feedSeparator.setVisibility(View.GONE);
                feedMatchMessageContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
