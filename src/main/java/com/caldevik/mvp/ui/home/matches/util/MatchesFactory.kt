/*
 * Turns a list of match cards into the list shown on a match tab by inserting upsell cards, and
 * builds the filtered daily-matches list. mutateMatchList picks which upsell algorithms apply from
 * session preferences and the promotion, then caches them in UpsellGenerator's shared state.
 * injectAds then takes items from UpsellGenerator.getNext in rotation and places them at fixed
 * positions. The cache survives between calls, so later calls reuse the same algorithms until
 * UpsellGenerator.reset clears it, even if preferences or the promotion change.
 */
package com.caldevik.mvp.ui.home.matches.util

import android.text.TextUtils

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.dto.subscription.promo.Promotion
import com.caldevik.home.activityfeed.dto.ActivityFeedItem
import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.home.matches.dto.profile.AdCategory
import com.caldevik.home.matches.dto.profile.AdType
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.home.matches.dto.profile.Upsell
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.mvp.ui.home.matches.util.upsell.Algorithm
import com.caldevik.mvp.ui.home.matches.util.upsell.freex.FreeXAlgorithm
import com.caldevik.mvp.ui.home.matches.util.upsell.promo.PromoPercentageMatchesAlgorithm
import com.caldevik.mvp.ui.home.matches.util.upsell.promo.PromoPriceMatchesAlgorithm
import com.caldevik.mvp.ui.home.matches.util.upsell.restart.RestartAlgorithm
import com.caldevik.mvp.ui.home.matches.util.upsell.rq.CompatibilityQuizActiveAlgorithm
import com.caldevik.mvp.ui.home.matches.util.upsell.rq.CompatibilityQuizSubscriberAlgorithm
import com.caldevik.mvp.ui.home.matches.util.upsell.subscription.SubscriptionAlgorithm
import com.caldevik.questionnaire.rq37.RQVersion

import java.util.Calendar
import java.util.LinkedList

import timber.log.Timber

@ApplicationScope
class MatchesFactory {

    /**
     * Returns originalList unchanged for the four listed tabs. For any other tab it returns a new
     * list with which (if given) placed before originalList and upsell cards injected. The
     * algorithm list is built only on the first call after a reset, so promotion, additionalInfo,
     * matchesImpressionPerformed and isPromotionV2 only matter on that call.
     */
    fun mutateMatchList(originalList: List<MatchItem>,
                        promotion: Promotion?,
                        currentTab: MatchListFragmentTab,
                        matchesImpressionPerformed: Boolean,
                        which: List<MatchItem>? = null,
                        additionalInfo: AdditionalInfo?,
                        isPromotionV2: Boolean): List<MatchItem> {

        if ((MatchListFragmentTab.TODAY === currentTab ||
                        MatchListFragmentTab.FAVORITE_ME === currentTab ||
                        MatchListFragmentTab.MUTUAL_FAVORITE === currentTab ||
                        MatchListFragmentTab.MY_FAVORITES === currentTab)) {
            return originalList
        }

        if (UpsellGenerator.upsellList == null) {
            val upsellList = LinkedList<Algorithm<*>>()
            val preferences = CoreDagger.core().sessionPreferences()

            // Only the first matching branch runs: the quiz upsell wins over restart, and restart
            // wins over the non-subscriber upsells. A subscriber who matches neither of the first
            // two branches gets an empty list, which is still cached, so no upsells appear until
            // reset.
            when {
                preferences.rqVersion >= RQVersion.RQ38.rqVersion && preferences.cqcfCompletionDate == 0L -> {
                    upsellList.add(if (preferences.isSubscriber) {
                        CompatibilityQuizSubscriberAlgorithm()
                    } else {
                        CompatibilityQuizActiveAlgorithm()
                    })
                }
                preferences.isSubscriber && preferences.showRestartYourMembership -> {
                    upsellList.add(RestartAlgorithm())
                }
                !preferences.isSubscriber -> {
                    // Non-subscribers get at most one card algorithm, tried in this order: FreeX
                    // categories, then what-if cards, then upgrade photo cards. A promo algorithm
                    // may be added after it.
                    val myMatchFreeXUpsellList = getFreeXUpsellList(additionalInfo)
                    if (myMatchFreeXUpsellList != null && myMatchFreeXUpsellList.isNotEmpty()) {
                        upsellList.add(FreeXAlgorithm(myMatchFreeXUpsellList))
                    } else {
                        val bauWhatIfUpsellList = UpsellHelper.getUpsellListById(additionalInfo, AdType.INLINE,
                                AdCategory.MY_MATCHES_WHATIF_CARDS)
                        if (bauWhatIfUpsellList != null && bauWhatIfUpsellList.isNotEmpty()) {
                            upsellList.add(SubscriptionAlgorithm(bauWhatIfUpsellList, MatchItemType.BAU_WHATIF_UPSELL))
                        } else {
                            val bauFreeXPhotoUpsellList = UpsellHelper.getUpsellListById(additionalInfo, AdType.INLINE,
                                    AdCategory.MY_MATCHES_UPGRADE_CARDS)
                            if (bauFreeXPhotoUpsellList != null && bauFreeXPhotoUpsellList.isNotEmpty()) {
                                upsellList.add(SubscriptionAlgorithm(bauFreeXPhotoUpsellList, MatchItemType.FREE_X_PHOTO_UPSELL))
                            }
                        }
                    }

                    // A promotion counts only with a non-zero price, period and savings and a
                    // non-empty promo code. priceInDecimal.toFloat() throws on text that is not a
                    // number; any exception is logged and the promotion is treated as invalid.
                    val isPromoValid = try {
                        promotion.let {
                            it != null && it.priceInDecimal.toFloat() != 0.0f && it.period != 0 && it.savingsPercentage != 0 && !TextUtils.isEmpty(it.promoCode)
                        }
                    } catch (e: Exception) {
                        Timber.e(ActivityFeedItem::class.java.name, e.message)
                        false
                    }
                    if (isPromoValid) {
                        if (isPromotionV2) {
                            upsellList.add(PromoPercentageMatchesAlgorithm())
                        } else {
                            upsellList.add(PromoPriceMatchesAlgorithm())
                        }
                        // The impression event fires only while the list is being built, only on
                        // the MATCHES tab, and only if the caller has not already recorded one. V2
                        // promotions use a separate event name.
                        if (!matchesImpressionPerformed && MatchListFragmentTab.MATCHES === currentTab) {
                            if (isPromotionV2) {
                                FlurryTracker.setTracker("mymatches.matches.impression.redesign", false)
                            } else {
                                FlurryTracker.setTracker("mymatches.matches.impression", false)
                            }
                        }
                    }
                }
            }
            UpsellGenerator.upsellList = upsellList
        }
        return injectAds(originalList, which, UpsellGenerator.upsellList)
    }

    /**
     * The which items go first, then the incoming list. Nothing is injected when there are fewer
     * than three items or no algorithms. Each injected card comes from the next algorithm in
     * UpsellGenerator's rotation, which is asked for the card at its insert index.
     */
    private fun injectAds(incomes: List<MatchItem>, injectIncomes: List<MatchItem>?, upsellAdItems: List<Algorithm<*>>?): List<MatchItem> {
        val mutableList = mutableListOf<MatchItem>()
        if (injectIncomes != null) {
            mutableList.addAll(injectIncomes)
        }
        mutableList.addAll(incomes)

        if (mutableList.size >= 3 && upsellAdItems != null && upsellAdItems.isNotEmpty()) {
            // The first injection since reset uses the offset-on layout, with cards at 3, then 12,
            // 21, 30 and so on. Later calls use the offset-off layout, with cards at 8, 17, 26 and
            // so on. Example: with 20 items on the first call, a card goes in at 3 (size 21), and
            // the range 12..21 then adds cards at 12 and 21.
            if (UpsellGenerator.isFirstUpsell()) {
                // offset on
                mutableList.add(3, UpsellGenerator.getNext()?.get(3) as MatchItem)
                if (mutableList.size > 12) {
                    // The range end is read once before the loop, so cards added inside the loop
                    // do not extend it. (i - 3) % 9 == 0 selects 12, 21, 30.
                    for (i in 12..mutableList.size) {
                        if ((i - UPSELL_START_OFFSET) % UPSELL_OFFSET == 0) {
                            mutableList.add(i, UpsellGenerator.getNext()?.get(i) as MatchItem)
                        }
                    }
                    Timber.d("Offset:On!")
                }
            } else {
                // offset off
                if (mutableList.size > 8) {
                    // The while condition rereads size on each pass, so inserted cards count
                    // toward it. i % 9 == 8 selects 8, 17, 26. Example: 10 items get one card at
                    // 8, giving 11; i then reaches 11 and the loop stops.
                    var i = 8
                    while (mutableList.size > i) {
                        if (i % UPSELL_OFFSET == 8) {
                            mutableList.add(i, UpsellGenerator.getNext()?.get(i) as MatchItem)
                        }
                        i++
                    }
                    Timber.d("Offset:Off!")
                }
            }
            return mutableList
        }
        return mutableList
    }

    /**
     * A null input yields an empty list, and an empty input list is returned as is. Otherwise it
     * keeps open matches (closedStatus 0) that were delivered on today's calendar day in the
     * default time zone. Daily cards are added only if some matches remain.
     */
    fun filterDailyMatches(items: List<MatchItem>?): List<MatchItem> {
        val filtered = mutableListOf<MatchItem>()

        if (items != null && items.isEmpty()) {
            return items
        }

        items?.forEach { matchItem ->
            val matchDetail = matchItem.matchDetail
            if (matchDetail != null && matchDetail.closedStatus == 0L) {
                val delivered = matchDetail.deliveredDate
                val today = Calendar.getInstance()
                val deliveredCal = Calendar.getInstance()
                deliveredCal.timeInMillis = delivered
                if (today[Calendar.YEAR] == deliveredCal[Calendar.YEAR] && today[Calendar.DAY_OF_YEAR] == deliveredCal[Calendar.DAY_OF_YEAR]) {
                    filtered.add(matchItem)
                }
            }
        }

        if (filtered.isEmpty()) {
            return filtered
        }

        // Order matters here: the upsell goes in after the first match, and then the intro
        // inserted at 0 pushes it to index 2. Example: a non-subscriber who has not seen the
        // intro, with matches A and B, gets [INTRO, A, UPSELL, B, OUTRO].
        if (!CoreDagger.core().sessionPreferences().isSubscriber) {
            filtered.add(1, MatchItem(MatchItemType.DAILY_UPSELL))
        }
        if (!CoreDagger.core().sessionPreferences().dailyMatchIntroViewed) {
            filtered.add(0, MatchItem(MatchItemType.DAILY_INTRO))
        }
        filtered.add(MatchItem(MatchItemType.DAILY_OUTRO))

        return filtered
    }

    /**
     * Collects inline upsells for the seven FreeX categories: messages, favorited, viewed, smiled
     * and what-if. mutateMatchList treats a null or empty result as no FreeX card.
     */
    fun getFreeXUpsellList(additionalInfo: AdditionalInfo?): ArrayList<Upsell>? {
        val freeXAdCategories = ArrayList<AdCategory>()
        freeXAdCategories.add(AdCategory.GENERIC_MY_MATCHES_COMM_MESSAGES)
        freeXAdCategories.add(AdCategory.TARGETED_MY_MATCHES_COMM_MESSAGES)
        freeXAdCategories.add(AdCategory.GENERIC_MY_MATCHES_FAVORITED_ME)
        freeXAdCategories.add(AdCategory.TARGETED_MY_MATCHES_FAVORITED_ME)
        freeXAdCategories.add(AdCategory.GENERIC_MY_MATCHES_VIEWED_ME)
        freeXAdCategories.add(AdCategory.GENERIC_MY_MATCHES_SMILED_AT_ME)
        freeXAdCategories.add(AdCategory.GENERIC_MY_MATCHES_WHATIF_ME)
        return UpsellHelper.getUpsellListByCategoryList(additionalInfo, AdType.INLINE, freeXAdCategories)
    }

    fun getUpsellListFromInfo(additionalInfo: AdditionalInfo?): ArrayList<Upsell> {
        return UpsellHelper.getUpsellListFromInfo(additionalInfo, AdType.INLINE)
    }

    companion object {
        /**
         * UPSELL_START_OFFSET is used only by the offset-on layout, as (i - UPSELL_START_OFFSET) %
         * UPSELL_OFFSET. The offset-off layout uses UPSELL_OFFSET with its own remainder of 8.
         */
        const val UPSELL_START_OFFSET = 3
        const val UPSELL_OFFSET = 9
    }
}
