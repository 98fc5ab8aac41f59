/*
 * Feeds a RecyclerView with activity feed rows, mapping each item's category string to a view
 * type, a layout and a holder. New data arrives through addAll or refreshFeed. The list is passed
 * to the app's activity feed factory together with the current tab, the promotion from the last
 * promo object and the redesign flag, and the factory's result becomes the shown list. So
 * setPromoObject and setCurrentTab must run before data is added. Incognito rows are resolved from
 * session preferences when the view type is computed, and that type drives both holder creation
 * and binding.
 */
package com.caldevik.home.activityfeed.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevik.DaggerWrapper;
import com.caldevik.R;
import com.caldevik.config.util.AppFeatureFlag;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.dto.subscription.IncognitoStatus;
import com.caldevik.dto.subscription.promo.Promotion;
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer;
import com.caldevik.home.activityfeed.dto.ActivityFeedItem;
import com.caldevik.home.activityfeed.dto.GroupCount;
import com.caldevik.home.activityfeed.util.ActivityFeedCategory;
import com.caldevik.home.activityfeed.view.FeedCommHolder;
import com.caldevik.home.activityfeed.view.FeedFavoriteHolder;
import com.caldevik.home.activityfeed.view.FeedIncognitoHolder;
import com.caldevik.home.activityfeed.view.FeedLoaderHolder;
import com.caldevik.home.activityfeed.view.FeedNonSubscriberBannerHolder;
import com.caldevik.home.activityfeed.view.FeedPercentagePromotionHolder;
import com.caldevik.home.activityfeed.view.FeedPhotoUpdateHolder;
import com.caldevik.home.activityfeed.view.FeedProfileUpdateHolder;
import com.caldevik.home.activityfeed.view.FeedPromotionPriceHolder;
import com.caldevik.home.activityfeed.view.FeedSubscriberBannerHolder;
import com.caldevik.home.activityfeed.view.FeedVisitorHolder;
import com.caldevik.home.activityfeed.widget.BannerView;
import com.caldevik.home.enums.ActivityFragmentTab;
import com.caldevik.module.comm.holder.EmptyHolder;

import java.util.ArrayList;

import timber.log.Timber;

public class ActivityFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Counts handed to the non-subscriber banner holders; null until setGroupCount runs.
     */
    private GroupCount groupCount;
    /**
     * Holds the factory's output, not the raw input, so positions here are adapter positions.
     */
    private final ArrayList<ActivityFeedItem> feedItems;
    /**
     * Given to the factory and to the promotion holders; starts on ALL_UPDATES.
     */
    private ActivityFragmentTab currentTab;
    private UserPromoResponseContainer promoObject;
    /**
     * Refreshed from the feature flag only in setPromoObject, so it stays false until a promo
     * object is set.
     */
    private boolean isRedesignedPromo;

    public ActivityFeedAdapter() {
        feedItems = new ArrayList<>();
        currentTab = ActivityFragmentTab.ALL_UPDATES;
        isRedesignedPromo = false;
    }

    public boolean isActivityFeedEmpty() {
        return feedItems.isEmpty();
    }

    /**
     * Returns null when there is no promo object or fields container, so the factory receives null
     * instead of the lookup failing here.
     */
    private Promotion getPromotion() {
        return (promoObject != null && promoObject.getFieldsContainer() != null)
                ? promoObject.getFieldsContainer().getPromotion()
                : null;
    }

    /**
     * Called only from addAll, so the tab, promotion and flag in effect at that moment shape the
     * list.
     */
    private ArrayList<ActivityFeedItem> getMutatedList(ArrayList<ActivityFeedItem> cloneList) {
        return DaggerWrapper.app().activityFeedFactory().mutateFeedItems(currentTab, cloneList, getPromotion(), isRedesignedPromo);
    }

    public void setPromoObject(UserPromoResponseContainer promoObject) {
        this.promoObject = promoObject;
        // The flag is read here, not on each bind; a later flag change takes effect on the next
        // setPromoObject.
        isRedesignedPromo = AppFeatureFlag.INSTANCE.isRedesignedPromoDashboard();
    }

    public void setCurrentTab(ActivityFragmentTab tab) {
        currentTab = tab;
    }

    public void setGroupCount(GroupCount groupCount) {
        this.groupCount = groupCount;
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the list.
     */
    public ActivityFeedItem getActivityItem(int position) {
        return feedItems.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value from getItemViewType, turned back into a category to choose layout
        // and holder.
        ActivityFeedCategory feedCategory = ActivityFeedCategory.fromValue(viewType);
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;

        // Several categories share one layout and holder; where it matters, the holder gets the
        // category again in onBindViewHolder.
        switch (feedCategory) {
            case SUBSCRIBER_BANNER:
                itemView = inflater.inflate(R.layout.feed_subscriber_item, parent, false);
                viewHolder = new FeedSubscriberBannerHolder(itemView);
                break;
            case NON_SUBSCRIBER_BANNER_FAVORITE:
            case NON_SUBSCRIBER_BANNER_VISITOR:
            case NON_SUBSCRIBER_BANNER_PHOTO:
                itemView = inflater.inflate(R.layout.feed_non_subscriber_item, parent, false);
                viewHolder = new FeedNonSubscriberBannerHolder(itemView);
                break;
            case PROMOTION_BANNER:
                itemView = inflater.inflate(R.layout.feed_promotion_price_item, parent, false);
                viewHolder = new FeedPromotionPriceHolder(itemView);
                break;
            case REDESIGNED_PROMOTION_BANNER:
                itemView = inflater.inflate(R.layout.feed_promotion_percentage_item, parent, false);
                viewHolder = new FeedPercentagePromotionHolder(itemView);
                break;
            case COMM_CHAT:
            case COMM_QUESTION:
            case COMM_ANSWER:
            case COMM_SMILE:
                itemView = inflater.inflate(R.layout.feed_comm_message_item, parent, false);
                viewHolder = new FeedCommHolder(itemView);
                break;
            case VISITORS:
                itemView = inflater.inflate(R.layout.feed_visitor_item, parent, false);
                viewHolder = new FeedVisitorHolder(itemView);
                break;
            case PHOTO_UPDATE:
                itemView = inflater.inflate(R.layout.feed_photo_update_item, parent, false);
                viewHolder = new FeedPhotoUpdateHolder(itemView);
                break;
            case PROFILE_UPDATE_CORE:
            case PROFILE_UPDATE_DATA:
                itemView = inflater.inflate(R.layout.feed_profile_update_item, parent, false);
                viewHolder = new FeedProfileUpdateHolder(itemView);
                break;
            case FAVORITED_ME:
            case FAVORITE_MUTUAL:
                itemView = inflater.inflate(R.layout.feed_favorite_item, parent, false);
                viewHolder = new FeedFavoriteHolder(itemView);
                break;
            case INCOGNITO_FEED:
            case INCOGNITO_BANNER:
                itemView = inflater.inflate(R.layout.feed_incognito_item, parent, false);
                viewHolder = new FeedIncognitoHolder(itemView);
                break;
            case LOADER:
                itemView = inflater.inflate(R.layout.feed_loader_item, parent, false);
                viewHolder = new FeedLoaderHolder(itemView);
                break;
            // Categories not listed get an empty holder, which onBindViewHolder leaves alone.
            default:
                itemView = inflater.inflate(R.layout.empty_view_holder, parent, false);
                viewHolder = new EmptyHolder(itemView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type instead of asking the holder. The casts below rely on it matching
        // the type used when this holder was created.
        ActivityFeedCategory category = ActivityFeedCategory.fromValue(getItemViewType(position));
        ActivityFeedItem activityItem = feedItems.get(position);

        // Each cast must match the holder class created for the same category in
        // onCreateViewHolder; a change in one switch needs the same change in the other.
        switch (category) {
            case SUBSCRIBER_BANNER:
                ((FeedSubscriberBannerHolder) holder).setupFeedItem();
                break;
            case NON_SUBSCRIBER_BANNER_FAVORITE:
            case NON_SUBSCRIBER_BANNER_VISITOR:
            case NON_SUBSCRIBER_BANNER_PHOTO:
                ((FeedNonSubscriberBannerHolder) holder).setupFeedItem(category, groupCount);
                break;
            // Promotion rows are drawn from the promo object and the tab, not from the feed item.
            case PROMOTION_BANNER:
                ((FeedPromotionPriceHolder) holder).setupPromoItem(promoObject, currentTab);
                break;
            case REDESIGNED_PROMOTION_BANNER:
                ((FeedPercentagePromotionHolder) holder).setupPromoItem(promoObject, currentTab);
                break;
            case COMM_CHAT:
            case COMM_QUESTION:
            case COMM_ANSWER:
            case COMM_SMILE:
                ((FeedCommHolder) holder).setupFeedItem(activityItem, category);
                break;
            case VISITORS:
                ((FeedVisitorHolder) holder).setupFeedItem(activityItem);
                break;
            case PHOTO_UPDATE:
                ((FeedPhotoUpdateHolder) holder).setupFeedItem(activityItem);
                break;
            case PROFILE_UPDATE_CORE:
            case PROFILE_UPDATE_DATA:
                ((FeedProfileUpdateHolder) holder).setupFeedItem(activityItem, category);
                break;
            case FAVORITED_ME:
            case FAVORITE_MUTUAL:
                ((FeedFavoriteHolder) holder).setupFeedItem(activityItem, category);
                break;
            case INCOGNITO_FEED:
            case INCOGNITO_BANNER:
                ((FeedIncognitoHolder) holder).setupFeedItem(activityItem, category);
                break;
            // LOADER and unlisted categories land here; those rows take no data.
            default:
                Timber.d("We do not show the element, so don't do anything.");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        ActivityFeedItem feedItem = feedItems.get(position);
        // Maps the stored category string to the enum; its int value is the type RecyclerView uses
        // to pool holders.
        ActivityFeedCategory feedCategory = ActivityFeedCategory.fromType(feedItem.getCategory());

        // Example: an incognito item becomes INCOGNITO_BANNER only when the user is a subscriber,
        // has a billing profile and has status UNPURCHASED. If any of the three fails, it stays
        // INCOGNITO_FEED. Both use FeedIncognitoHolder.
        if (feedCategory == ActivityFeedCategory.INCOGNITO_FEED) {
            IncognitoStatus status = CoreDagger.core().sessionPreferences().getIncognitoStatus();
            boolean showBanner =
                    CoreDagger.core().sessionPreferences().isSubscriber() &&
                    CoreDagger.core().sessionPreferences().isUserBillingProfile() &&
                    (status == IncognitoStatus.UNPURCHASED);

            feedCategory = showBanner ? ActivityFeedCategory.INCOGNITO_BANNER : ActivityFeedCategory.INCOGNITO_FEED;
        }

        return feedCategory.getValue();
    }

    /**
     * Replaces rather than appends: the trailing loader is dropped, the list cleared and the
     * factory output for items stored. It notifies nothing itself apart from removeLoader's notify
     * when a loader was removed; refreshFeed adds the full notify.
     */
    public void addAll(ArrayList<ActivityFeedItem> items) {
        removeLoader();
        clearAll();
        feedItems.addAll(getMutatedList(items));
    }

    public void clearAll() {
        feedItems.clear();
    }

    /**
     * Sets the tab first so the factory call inside addAll uses the new tab, then notifies once
     * for the whole change.
     */
    public void refreshFeed(ActivityFragmentTab tab, ArrayList<ActivityFeedItem> items) {
        currentTab = tab;
        clearAll();
        addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Moves a restart banner to its confirmation variant in session preferences: RESTART_ONE
     * becomes RESTART_ONE_CONFIRMATION and RESTART_TWO becomes RESTART_TWO_CONFIRMATION. Any other
     * banner is written back unchanged, and every row is then redrawn.
     */
    public void updateRenewalConfirmation() {
        SessionPreferences sessionPreferences = CoreDagger.core().sessionPreferences();
        BannerView.BannerType currentBanner = BannerView.BannerType.fromValue(sessionPreferences.getCurrentBanner());

        if (currentBanner == BannerView.BannerType.RESTART_ONE) {
            currentBanner = BannerView.BannerType.RESTART_ONE_CONFIRMATION;
        } else if (currentBanner == BannerView.BannerType.RESTART_TWO) {
            currentBanner = BannerView.BannerType.RESTART_TWO_CONFIRMATION;
        }

        sessionPreferences.setCurrentBanner(currentBanner.getValue());
        notifyDataSetChanged();
    }

    /**
     * Only the last item is checked, comparing its category string with LOADER's type while
     * ignoring case; an empty list is left as it is.
     */
    public void removeLoader() {
        if (feedItems.isEmpty()) return;

        ActivityFeedItem lastItem = feedItems.get(feedItems.size() - 1);
        if (lastItem.getCategory().equalsIgnoreCase(ActivityFeedCategory.LOADER.getType())) {
            feedItems.remove(feedItems.size() - 1);
            notifyDataSetChanged();
        }
    }
}
