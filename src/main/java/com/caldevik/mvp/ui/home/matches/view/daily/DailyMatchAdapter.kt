/*
 * Feeds a pager with one page per entry of a mutable match list. Each page is an upsell, match
 * card or outro fragment, chosen by the item's type. Results of card actions arrive as a map keyed
 * by match id. updateMatchItems applies favorite changes, marks profiles viewed and drops hidden
 * or blocked cards, then signals a data change. Because getItemPosition reports POSITION_NONE for
 * every page, each change rebuilds all pages, so every card fragment gets its current index again.
 */
package com.caldevik.mvp.ui.home.matches.view.daily

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.caldevik.dto.profile.ProfileAction
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.home.matches.dto.profile.card.MatchCardActionResult

import timber.log.Timber

/**
 * Keeps the list reference it is given, and both update methods change that same list in place
 * instead of replacing it.
 */
class DailyMatchAdapter(private var dailyMatches: ArrayList<MatchItem>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment? {

        val matchItemType = dailyMatches[position].matchItemType
        if (matchItemType != null) {
            when (matchItemType) {
                MatchItemType.DAILY_UPSELL -> return DailyMatchUpsellFragment.newInstance()
                MatchItemType.MATCH_CARD -> return DailyMatchCardFragment.newInstance(dailyMatches[position], position)
                MatchItemType.DAILY_OUTRO -> return DailyMatchesOutroFragment.newInstance()
                else -> {}
            }
        }
        // Items with a null type, or a type outside these three, get no fragment.
        return null
    }

    override fun getCount(): Int {
        return dailyMatches.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes the pager recreate all fragments on
        // notifyDataSetChanged. Removed cards then vanish, and the page index passed to each card
        // fragment matches its new position.
        return POSITION_NONE
    }

    fun updateMatchItems(resultHashMap: HashMap<Long, MatchCardActionResult>) {

        // An empty map returns early, so no data change is signaled.
        if (resultHashMap.isEmpty()) return

        val matchItemsToRemove = ArrayList<MatchItem>()

        // For each id in the map, the list is scanned for a match card whose detail id equals it.
        // Non-card items and cards without detail are never touched.
        for (key in resultHashMap.keys) {
            val matchResult = resultHashMap[key]

            itemLoop@ for (matchItem : MatchItem in dailyMatches) {

                if (matchItem.matchItemType == MatchItemType.MATCH_CARD && matchItem.matchDetail != null) {

                    val matchDetail = matchItem.matchDetail
                    val matchId = matchDetail!!.id


                    if (key != null && matchId == key && matchResult != null) {

                        // Actions run in list order, so FAVORITE followed by UNFAVORITE leaves the
                        // date at 0.
                        val actionResult = matchResult.listOfActions.asSequence()
                        for (action in actionResult) {
                            when(action){
                                ProfileAction.BLOCK, ProfileAction.HIDE ->{
                                    // hidden or blocked matches are dropped and skip the remaining actions
                                    matchItemsToRemove.add(matchItem)
                                    // Jumping to the next item, instead of breaking, also skips
                                    // the viewed flag below and keeps scanning for other cards
                                    // with the same id.
                                    continue@itemLoop
                                }
                                ProfileAction.FAVORITE -> {
                                    // Stamps the favorited date with the current time, while
                                    // UNFAVORITE below resets it to 0.
                                    matchItem.matchDetail?.favoriteDetail?.userFavoritedDate = System.currentTimeMillis()
                                }
                                ProfileAction.UNFAVORITE -> {
                                    matchItem.matchDetail?.favoriteDetail?.userFavoritedDate = 0L
                                }
                                else ->{
                                    Timber.d("This action is not available yet")
                                }
                            }
                        }
                        matchItem.communication?.isViewedProfile = true
                        // Stops at the first card with this id once its actions are applied.
                        break
                    }
                }
            }
        }
        // Removal waits until both loops finish, so the list is not changed while it is being
        // iterated.
        dailyMatches.removeAll(matchItemsToRemove)
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first match card with the same matchId. A null argument or no match
     * yields 0, the same result as a hit on the first page.
     */
    fun getItemPositionByMatchItem(currentMatchItem: MatchItem?): Int {
        var position = 0

        if(currentMatchItem!= null) {
            dailyMatches.asSequence().forEachIndexed { idx: Int, matchItem: MatchItem ->

                if (matchItem.matchItemType == MatchItemType.MATCH_CARD && currentMatchItem.matchId == matchItem.matchId) {
                    position = idx
                    return position
                }
            }
        }

        return position
    }

    fun updateMatchItems(dailyMatches : ArrayList<MatchItem>){
        // Clears and refills in place, so the list handed to the constructor changes too.
        this.dailyMatches.clear()
        this.dailyMatches.addAll(dailyMatches)
        notifyDataSetChanged()
    }
}
