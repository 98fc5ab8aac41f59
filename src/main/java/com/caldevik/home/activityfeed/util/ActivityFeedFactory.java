/*
 * Builds the list the activity feed shows and picks the subscriber banner to display.
 * `mutateFeedItems` filters the given items for the selected tab through `filterByCategory` and
 * its category predicates, puts banner placeholder items on top according to subscription state
 * and an optional promotion, then appends a loader item. Other methods turn a feed item into a
 * `MatchItem`, fetch user promotions into an Rx `Subject` and rotate the banner choice, storing it
 * in `SessionPreferences`. Subscriber status is read from `SessionPreferences` on each call and
 * never cached, so results follow the session as it changes.
 */
package com.caldevik.home.activityfeed.util;

import android.text.TextUtils;

import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.dto.subscription.IncognitoStatus;
import com.caldevik.dto.subscription.promo.Promotion;
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer;
import com.caldevik.home.activityfeed.dto.ActivityFeedItem;
import com.caldevik.home.activityfeed.widget.BannerView;
import com.caldevik.home.enums.ActivityFragmentTab;
import com.caldevik.home.matches.dto.MatchItem;
import com.caldevik.home.matches.dto.photo.PhotoThumbnail;
import com.caldevik.home.matches.dto.profile.MatchProfileData;
import com.caldevik.home.matches.dto.profile.PAPIMatchUserInfo;
import com.caldevik.home.matches.dto.user.MatchDetail;
import com.caldevik.home.matches.dto.user.MatchedUser;

import io.reactivex.subjects.Subject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

@ApplicationScope
public class ActivityFeedFactory {
    public ActivityFeedFactory() {
    }

    /**
     * Mutates and returns the same list that was passed in. Filtering runs before any banner is
     * added, so the banners added here are never filtered away. Each banner is inserted at a fixed
     * index, so later inserts push earlier ones down. For a non-subscriber on `FAVORITES` with a
     * valid promotion, the promotion goes in at 0 and is then pushed below the three inserts,
     * giving favorite, visitor, photo, promotion, the kept items and finally the loader.
     */
    public ArrayList<ActivityFeedItem> mutateFeedItems(ActivityFragmentTab activityFragmentTab, ArrayList<ActivityFeedItem> items, Promotion userPromoItem, boolean redesignedPromoEnabled) {
        SessionPreferences sessionPreferences = CoreDagger.core().sessionPreferences();
        IncognitoStatus incognitoStatus = sessionPreferences.getIncognitoStatus();

        // An empty list gets no banners and no loader. A list that only becomes empty through
        // filtering still receives banners.
        if(items.isEmpty()) {
            return items;
        }

        filterByCategory(items, activityFragmentTab);

        //Is subscriber
        if(sessionPreferences.isSubscriber()) {
            // Subscribers only get a banner when they have a billing profile and either may
            // restart their membership or have not bought incognito.
            if(
                CoreDagger.core().sessionPreferences().isUserBillingProfile() &&
                    (sessionPreferences.getShowRestartYourMembership() ||
                    incognitoStatus == IncognitoStatus.UNPURCHASED)) {
                ActivityFeedItem subscriberBanner = new ActivityFeedItem();
                subscriberBanner.setCategory(ActivityFeedCategory.SUBSCRIBER_BANNER.getType());
                items.add(0, subscriberBanner);
            }
        } else

        //Check for non subscriber banner
        {
            try {
                // All four promotion fields must be set and non-zero. Any exception thrown while
                // reading them is logged and only skips the promotion banner. The non-subscriber
                // banners below are still added.
                if (userPromoItem != null && userPromoItem.getPriceInDecimal().floatValue() != 0 && userPromoItem.getPeriod() != 0 && userPromoItem.getSavingsPercentage() != 0 && !TextUtils.isEmpty(userPromoItem.getPromoCode())) {
                    ActivityFeedItem promotionBanner = new ActivityFeedItem();

                    if (redesignedPromoEnabled) {
                        promotionBanner.setCategory(ActivityFeedCategory.REDESIGNED_PROMOTION_BANNER.getType());
                    } else {
                        promotionBanner.setCategory(ActivityFeedCategory.PROMOTION_BANNER.getType());
                    }

                    items.add(0, promotionBanner);
                }
            } catch (Exception e) {
                Timber.e(ActivityFeedItem.class.getName(), e.getMessage());
            }

            // Only these six tabs get the three non-subscriber banners. Any other tab value gets
            // none.
            switch (activityFragmentTab) {
                case ALL_UPDATES:
                case VISITORS:
                case MESSAGES:
                case PHOTO_UPDATES:
                case PROFILE_UPDATES:
                case FAVORITES:
                    ActivityFeedItem favoritesBanner = new ActivityFeedItem();
                    favoritesBanner.setCategory(ActivityFeedCategory.NON_SUBSCRIBER_BANNER_FAVORITE.getType());
                    items.add(0, favoritesBanner);

                    ActivityFeedItem visitorsBanner = new ActivityFeedItem();
                    visitorsBanner.setCategory(ActivityFeedCategory.NON_SUBSCRIBER_BANNER_VISITOR.getType());
                    items.add(1, visitorsBanner);

                    ActivityFeedItem updatesBanner = new ActivityFeedItem();
                    updatesBanner.setCategory(ActivityFeedCategory.NON_SUBSCRIBER_BANNER_PHOTO.getType());
                    items.add(2, updatesBanner);
                    break;
                default:
                    break;
            }
        }

        //Feed has items, add loader
        if(items.size() > 1) {
            ActivityFeedItem loaderItem = new ActivityFeedItem();
            loaderItem.setCategory(ActivityFeedCategory.LOADER.getType());
            items.add(loaderItem);
        }

        return items;
    }

    /**
     * Items are gathered into a separate list and removed after the loop, because removing from
     * `data` while iterating it would throw `ConcurrentModificationException`. A subscriber on
     * `ALL_UPDATES` sees every item unfiltered.
     */
    private void filterByCategory(ArrayList<ActivityFeedItem> data, ActivityFragmentTab activityFragmentTab) {
        boolean removeItem;
        ArrayList<ActivityFeedItem> itemsToRemove = new ArrayList<>();

        if(activityFragmentTab == ActivityFragmentTab.ALL_UPDATES && CoreDagger.core().sessionPreferences().isSubscriber()) {
            return;
        } else {
            for (ActivityFeedItem item : data) {
                removeItem = false;
                // An unrecognized category string becomes `UNKNOWN`. That is neither a banner nor
                // in any category group, so it survives `ALL_UPDATES` but is removed on the other
                // five tabs handled below.
                ActivityFeedCategory category = ActivityFeedCategory.fromType(item.getCategory());

                // Only the five categories in `isBanner` take this path. `INCOGNITO_BANNER`,
                // `REDESIGNED_PROMOTION_BANNER` and `LOADER` go through the tab rules instead, and
                // `INCOGNITO_BANNER` counts as a visitor there.
                if(isBanner(category)) {
                    if (isBannerRemovable(category, activityFragmentTab)) {
                        removeItem = true;
                    }
                } else {

                    switch (activityFragmentTab) {
                        case ALL_UPDATES:
                            // This is reached only by non-subscribers. It drops visitors, photo
                            // updates and `FAVORITED_ME`, but keeps `FAVORITE_MUTUAL`.
                            if (category != ActivityFeedCategory.FAVORITE_MUTUAL && (isVisitor(category) || isPhotoUpdate(category) || isFavorites(category))) {
                                removeItem = true;
                            }
                            break;
                        case VISITORS:
                            // Non-subscribers lose every non-banner item on this tab. Subscribers
                            // keep only visitor categories.
                            if (!(CoreDagger.core().sessionPreferences().isSubscriber() && isVisitor(category))) {
                                removeItem = true;
                            }
                            break;
                        case MESSAGES:
                            removeItem = !isCommFeed(category);
                            break;
                        case PHOTO_UPDATES:
                            // As on `VISITORS`, only subscribers keep anything, and only photo
                            // updates.
                            if (!(CoreDagger.core().sessionPreferences().isSubscriber() && isPhotoUpdate(category))) {
                                removeItem = true;
                            }
                            break;
                        case PROFILE_UPDATES:
                            removeItem = !isProfileUpdate(category);
                            break;
                        case FAVORITES:
                            // Non-subscribers keep only `FAVORITE_MUTUAL`, while subscribers keep
                            // both favorite categories. For a non-subscriber, `FAVORITED_ME` makes
                            // both negated clauses true, so it is removed.
                            if (!(!CoreDagger.core().sessionPreferences().isSubscriber() && category == ActivityFeedCategory.FAVORITE_MUTUAL) &&
                                !(CoreDagger.core().sessionPreferences().isSubscriber() && isFavorites(category))) {
                                removeItem = true;
                            }
                            break;
                    }
                }

                if (removeItem) {
                    itemsToRemove.add(item);
                }
            }
        }

        data.removeAll(itemsToRemove);
    }

    private boolean isCommFeed(ActivityFeedCategory category) {
        return category == ActivityFeedCategory.COMM_CHAT || category == ActivityFeedCategory.COMM_QUESTION || category == ActivityFeedCategory.COMM_ANSWER || category == ActivityFeedCategory.COMM_SMILE;
    }

    private boolean isVisitor(ActivityFeedCategory category) {
        return category == ActivityFeedCategory.VISITORS || category == ActivityFeedCategory.INCOGNITO_FEED|| category == ActivityFeedCategory.INCOGNITO_BANNER;
    }

    private boolean isProfileUpdate(ActivityFeedCategory category) {
        return category == ActivityFeedCategory.PROFILE_UPDATE_CORE || category == ActivityFeedCategory.PROFILE_UPDATE_DATA;
    }

    private boolean isPhotoUpdate(ActivityFeedCategory category) {
        return category == ActivityFeedCategory.PHOTO_UPDATE;
    }

    private boolean isFavorites(ActivityFeedCategory category) {
        return category == ActivityFeedCategory.FAVORITED_ME || category == ActivityFeedCategory.FAVORITE_MUTUAL;
    }

    /**
     * Subscribers never lose a banner here. Non-subscribers on `PHOTO_UPDATES`, `FAVORITES` or
     * `VISITORS` keep the three non-subscriber banners and `PROMOTION_BANNER` but lose
     * `SUBSCRIBER_BANNER`. On `MESSAGES` and `PROFILE_UPDATES` they keep only `PROMOTION_BANNER`,
     * and on other tabs they keep every banner.
     */
    private boolean isBannerRemovable(ActivityFeedCategory category, ActivityFragmentTab activityFragmentTab) {
        if (!CoreDagger.core().sessionPreferences().isSubscriber()) {
            switch (activityFragmentTab) {
                case PHOTO_UPDATES:
                case FAVORITES:
                case VISITORS:
                    return !(category == ActivityFeedCategory.NON_SUBSCRIBER_BANNER_FAVORITE ||
                        category == ActivityFeedCategory.NON_SUBSCRIBER_BANNER_VISITOR ||
                        category == ActivityFeedCategory.NON_SUBSCRIBER_BANNER_PHOTO || category == ActivityFeedCategory.PROMOTION_BANNER);
                case MESSAGES:
                case PROFILE_UPDATES:
                    return !(category == ActivityFeedCategory.PROMOTION_BANNER);
                default:
                    return false;
            }
        }

        return false;
    }

    private boolean isBanner(ActivityFeedCategory category) {
        return category == ActivityFeedCategory.SUBSCRIBER_BANNER || category == ActivityFeedCategory.NON_SUBSCRIBER_BANNER_FAVORITE
                || category == ActivityFeedCategory.NON_SUBSCRIBER_BANNER_VISITOR|| category == ActivityFeedCategory.NON_SUBSCRIBER_BANNER_PHOTO || category == ActivityFeedCategory.PROMOTION_BANNER;
    }

    /**
     * Builds a fresh object graph holding only the id, name, age, city, photo URL and encrypted
     * user id. `Long.parseLong` throws `NumberFormatException` when the match id is null or not
     * numeric.
     */
    public MatchItem getMatchItemForFeedItem(ActivityFeedItem item) {
        MatchItem returnMatchItem = new MatchItem();
        MatchDetail matchDetail = new MatchDetail();
        MatchedUser matchedUser = new MatchedUser();
        MatchProfileData matchProfileData = new MatchProfileData();
        PAPIMatchUserInfo papiMatchUserInfo = new PAPIMatchUserInfo();
        PhotoThumbnail photoThumbnail = new PhotoThumbnail();

        matchDetail.setId(Long.parseLong(item.getMatchId()));

        photoThumbnail.setPhotoUrl(item.getPhotoURL());

        matchedUser.setFirstName(item.getMatchFirstName());
        matchedUser.setAge(item.getMatchedUserAge());
        matchedUser.setCity(item.getMatchLocation());
        matchedUser.setPhotoThumbnail(photoThumbnail);

        papiMatchUserInfo.setEncryptedUserId(item.getEncryptedMatchedUserId());

        matchProfileData.setMatchUserInfo(papiMatchUserInfo);

        returnMatchItem.setMatchDetail(matchDetail);
        returnMatchItem.setMatchedUser(matchedUser);
        returnMatchItem.setMatchProfile(matchProfileData);

        return returnMatchItem;
    }

    /**
     * The Retrofit call runs asynchronously. On success with a body, the subject receives that
     * body once. A null body or a failure emits a new empty container instead, and `onError` is
     * never called on the subject.
     */
    public void performUserPromoRequest(final Subject<UserPromoResponseContainer> userPromoSubject) {
        CoreDagger.core().userService().getUserPromos().enqueue(new Callback<UserPromoResponseContainer>() {
            @Override
            public void onResponse(Call<UserPromoResponseContainer> call, Response<UserPromoResponseContainer> response) {
                if(response != null && response.body() != null) {
                    userPromoSubject.onNext(response.body());
                } else {
                    // Routing a null body through `onFailure` gives both failure cases the same
                    // fallback emission.
                    onFailure(call, new Exception());
                }
            }

            @Override
            public void onFailure(Call<UserPromoResponseContainer> call, Throwable t) {
                userPromoSubject.onNext(new UserPromoResponseContainer());
            }
        });
    }

    /**
     * Runs a rotation state machine stored in `SessionPreferences` as integer values. The banner
     * only changes when the `shouldRotate` flag is set, and rotating clears the flag, so repeated
     * calls return the same banner until the flag is set again.
     */
    public BannerView.BannerType getNextBanner(){
        SessionPreferences sessionPrefs = CoreDagger.core().sessionPreferences();
        IncognitoStatus incognitoStatus = sessionPrefs.getIncognitoStatus();

        //Select banner order
        BannerView.BannerType banner = BannerView.BannerType.fromValue(sessionPrefs.getCurrentBanner());
        // With no stored banner, the method picks an initial one and returns without rotating. If
        // neither condition holds, `UNKNOWN` is stored, so the next call runs this initial choice
        // again.
        if(banner == BannerView.BannerType.UNKNOWN){
            if(sessionPrefs.getShowRestartYourMembership()){
                banner = BannerView.BannerType.RESTART_ONE;
            } else if(incognitoStatus == IncognitoStatus.UNPURCHASED){
                banner = BannerView.BannerType.INCOGNITO;
            }

            sessionPrefs.setCurrentBanner(banner.getValue());
            return banner;
        } else if(sessionPrefs.shouldRotate() && banner != BannerView.BannerType.RESTART_ONE_CONFIRMATION && banner != BannerView.BannerType.RESTART_TWO_CONFIRMATION){
            BannerView.BannerType tempBanner = banner;

            // With the restart flag set and incognito not bought, the cycle runs `RESTART_ONE`,
            // `INCOGNITO`, `RESTART_TWO`, `INCOGNITO`, `RESTART_ONE`. Without incognito, the two
            // restart banners alternate.
            if(banner == BannerView.BannerType.RESTART_ONE){
                if(incognitoStatus == IncognitoStatus.UNPURCHASED){
                    banner = BannerView.BannerType.INCOGNITO;
                } else {
                    banner = BannerView.BannerType.RESTART_TWO;
                }
            } else if(banner == BannerView.BannerType.INCOGNITO){
                // The previous banner records which restart banner came before incognito, so the
                // next restart banner is the other one.
                BannerView.BannerType oldBanner = BannerView.BannerType.fromValue(sessionPrefs.getPreviousBanner());
                if(sessionPrefs.getShowRestartYourMembership()) {
                    if (oldBanner == BannerView.BannerType.RESTART_ONE) {
                        banner = BannerView.BannerType.RESTART_TWO;
                    } else {
                        banner = BannerView.BannerType.RESTART_ONE;
                    }
                }
            } else if(banner == BannerView.BannerType.RESTART_TWO) {
                if(incognitoStatus == IncognitoStatus.UNPURCHASED){
                    banner = BannerView.BannerType.INCOGNITO;
                } else {
                    banner = BannerView.BannerType.RESTART_ONE;
                }
            }

            //filter banner visibility
            if((banner == BannerView.BannerType.RESTART_ONE || banner == BannerView.BannerType.RESTART_TWO) && !sessionPrefs.getShowRestartYourMembership()){
                if(incognitoStatus == IncognitoStatus.UNPURCHASED){
                    banner = BannerView.BannerType.INCOGNITO;
                } else {
                    banner = BannerView.BannerType.UNKNOWN;
                }
            }

            if(banner == BannerView.BannerType.INCOGNITO && incognitoStatus != IncognitoStatus.UNPURCHASED){
                banner = BannerView.BannerType.UNKNOWN;
            }

            // The banner before this rotation becomes the previous one, which is what the
            // `INCOGNITO` branch reads next time.
            sessionPrefs.setPreviousBanner(tempBanner.getValue());
            sessionPrefs.setCurrentBanner(banner.getValue());
            sessionPrefs.setShouldRotate(false);
        }

        return banner;
    }

    /**
     * The tab argument is ignored, and the result depends only on subscription status.
     */
    public boolean isNonSubscriberBanner(ActivityFragmentTab activityFragmentTab) {
        return !CoreDagger.core().sessionPreferences().isSubscriber();
    }
}
