/*
 * Turns a banner category into a DashboardUpsellView. Each of the three banner categories pairs an
 * UpsellEvent, built from a purchase reason and a subscription entry, with a view description of
 * icon, count, count style, text and text style. Both are passed to setupView together with the
 * count. The count comes from the matching GroupCount field, or is 0 when no GroupCount is given.
 * Any other category leaves the view untouched.
 */
package com.caldevik.home.activityfeed.view;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.event.UpsellEvent;
import com.caldevik.core.util.PurchaseReason;
import com.caldevik.dto.subscription.SubscriptionEntry;
import com.caldevik.home.activityfeed.dto.GroupCount;
import com.caldevik.home.activityfeed.util.ActivityFeedCategory;
import com.caldevik.home.activityfeed.widget.DashboardUpsellView;

public class FeedNonSubscriberBannerHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.dashboard_upsell_view)
    DashboardUpsellView dashboardUpsellView;

    public FeedNonSubscriberBannerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * groupCount may be null, and each branch then uses a count of 0. The three locals are
     * assigned fresh in every handled branch, so no value carries over between categories.
     */
    public void setupFeedItem(final ActivityFeedCategory category, @Nullable final GroupCount groupCount) {
        DashboardUpsellView.Builder dashboardUpsellViewBuilder;
        UpsellEvent upsellEvent;
        int count;

        switch (category) {
            // For example, a GroupCount whose getPhoto returns 3 gives count 3. That value goes
            // both into the builder and, as a separate argument, to setupView.
            case NON_SUBSCRIBER_BANNER_PHOTO:
                upsellEvent = new UpsellEvent.Builder()
                        .withPurchaseReason(PurchaseReason.DASHBOARD_PHOTO_UPLOAD)
                        .withSubscriptionEntry(SubscriptionEntry.FEED_PROFILE_UPDATE)
                        .build();
                count = groupCount != null ? groupCount.getPhoto() : 0;
                dashboardUpsellViewBuilder = new DashboardUpsellView.Builder()
                        .setIconId(R.drawable.photo)
                        .setCount(count)
                        .setCountStyle(R.style.upsell_count_photo_style)
                        .setDescription(R.string.dashboard_upsell_photo_upload)
                        .setTextStyle(R.style.upsell_description_photo_style);
                // setupView receives the count twice, directly and inside the built description,
                // and both hold the same number here.
                dashboardUpsellView.setupView(count, upsellEvent, dashboardUpsellViewBuilder.build());
                break;
            // The favorite banner reads getFavoritedMe and uses the favorite_me icon, the
            // favorites count and text styles, and the FAVORITED_ME purchase and subscription
            // values.
            case NON_SUBSCRIBER_BANNER_FAVORITE:
                upsellEvent = new UpsellEvent.Builder()
                        .withPurchaseReason(PurchaseReason.DASHBOARD_FAVORITED_ME)
                        .withSubscriptionEntry(SubscriptionEntry.FEED_FAVORITED_ME)
                        .build();
                count = groupCount != null ? groupCount.getFavoritedMe() : 0;
                dashboardUpsellViewBuilder = new DashboardUpsellView.Builder()
                        .setIconId(R.drawable.favorite_me)
                        .setCount(count)
                        .setCountStyle(R.style.upsell_count_favorites_style)
                        .setDescription(R.string.dashboard_upsell_favorited_me)
                        .setTextStyle(R.style.upsell_description_favorites_style);
                dashboardUpsellView.setupView(count, upsellEvent, dashboardUpsellViewBuilder.build());
                break;
            // The visitor banner reads getWhoViewedMe and pairs the views icon with the
            // profile-view styles and the WHO_VIEWED_ME and PROFILE_VIEW upsell values.
            case NON_SUBSCRIBER_BANNER_VISITOR:
                upsellEvent = new UpsellEvent.Builder()
                        .withPurchaseReason(PurchaseReason.DASHBOARD_WHO_VIEWED_ME)
                        .withSubscriptionEntry(SubscriptionEntry.FEED_PROFILE_VIEW)
                        .build();
                count = groupCount != null ? groupCount.getWhoViewedMe() : 0;
                dashboardUpsellViewBuilder = new DashboardUpsellView.Builder()
                        .setIconId(R.drawable.views)
                        .setCount(count)
                        .setCountStyle(R.style.upsell_count_profile_view_style)
                        .setDescription(R.string.dashboard_upsell_viewed_me)
                        .setTextStyle(R.style.upsell_description_profile_view_style);
                dashboardUpsellView.setupView(count, upsellEvent, dashboardUpsellViewBuilder.build());
                break;
            // Non-banner categories exit without calling setupView, so the view keeps what an
            // earlier bind gave it.
            default:
                break;
        }
    }
}
