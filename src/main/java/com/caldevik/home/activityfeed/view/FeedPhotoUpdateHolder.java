/*
 * Binds a photo-update feed row. FeedItemView draws it as PHOTO_UPDATE, and a tap records a
 * tracker event and posts a MATCH_PROFILE LaunchIntentEvent with the item. FeedPhotoView is shown
 * with the match's first name and photos only when the item has at least one photo.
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
import com.caldevik.home.activityfeed.widget.FeedPhotoView;
import com.caldevik.module.photogallery.exception.NoPhotosException;

import timber.log.Timber;

public class FeedPhotoUpdateHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.feed_item_view)
    FeedItemView feedItemView;
    @BindView(R.id.feed_photo_view)
    FeedPhotoView feedPhotoView;

    public FeedPhotoUpdateHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The category is fixed to PHOTO_UPDATE here rather than passed in by the caller.
     */
    public void setupFeedItem(final ActivityFeedItem item) {
        feedItemView.setupFeedItem(item, ActivityFeedCategory.PHOTO_UPDATE);
        // Unlike the favorite and COMM holders, this click is neither throttled nor checked for
        // network. setOnClickListener replaces any listener from an earlier bind.
        itemView.setOnClickListener(v -> {
            FlurryTracker.setTracker("newsfeed.whoviewedme.profile", false);
            EventBus.INSTANCE.post("launchIntentEvent",
                    new LaunchIntentEvent(LaunchIntentEvent.IntentType.MATCH_PROFILE, item));
        });

        //if there are no photos, then don't show photo-view
        if (item.getPhotoData() == null || item.getPhotoData().isEmpty()) {
            feedPhotoView.setVisibility(View.GONE);
            return;
        }

        //if there are photos, setup photo-view
        feedPhotoView.setVisibility(View.VISIBLE);
        // A NoPhotosException from setupPhotoData is only logged, and the photo view stays
        // visible.
        try {
            feedPhotoView.setupPhotoData(item.getMatchFirstName(), item.getPhotoData());
        } catch (NoPhotosException e) {
            Timber.e(e);
        }
    }
}
