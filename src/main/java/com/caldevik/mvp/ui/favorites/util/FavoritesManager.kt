/*
 * Turns a FavoriteDetail into a call-to-action drawable and a localized description. The choice
 * depends on the error state, the subscriber flag read from session preferences, and which of the
 * two favorited dates are nonzero. Both public methods check for ERROR first and then pass to a
 * subscriber or non-subscriber helper. Non-subscribers are not shown a favorite that only the
 * matched user made. getFavoriteDescription throws NotFavDescriptionException when isDescription
 * is false or no text fits, so callers must catch it.
 */
package com.caldevik.mvp.ui.favorites.util

import android.support.annotation.DrawableRes

import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.event.FavoriteEvent
import com.caldevik.dto.favorites.FavoriteDetail
import com.caldevik.mvp.ui.favorites.exception.NotFavDescriptionException

object FavoritesManager {

    /**
     * @return the drawable fav state cta according to `N-favorite` or `subscriber` status
     */
    @DrawableRes
    fun getFavoriteState(favoriteDetail: FavoriteDetail): Int {
        // The ERROR state is tested first, so it overrides both subscriber status and the dates.
        return if (favoriteDetail.favoriteState == FavoriteEvent.ERROR) {
            R.drawable.favorite_alert_cta
        } else if (CoreDagger.core().sessionPreferences().isSubscriber) {
            getFavoriteStateSubscriber(favoriteDetail)
        } else {
            getFavoriteStateNonSubscriber(favoriteDetail)
        }

    }

    /**
     * Example: with userFavoritedDate 0 and matchedUserFavoritedDate 7, the first two branches
     * fail and the third returns favorite_me_cta. The non-subscriber helper returns
     * favorite_empty_cta for the same input.
     */
    @DrawableRes
    private fun getFavoriteStateSubscriber(favoriteDetail: FavoriteDetail): Int {
        if (favoriteDetail.userFavoritedDate == 0L && favoriteDetail.matchedUserFavoritedDate == 0L) {
            return R.drawable.favorite_empty_cta
        } else if (favoriteDetail.userFavoritedDate > 0 && favoriteDetail.matchedUserFavoritedDate == 0L) {
            return R.drawable.favorite_cta
        } else if (favoriteDetail.userFavoritedDate == 0L && favoriteDetail.matchedUserFavoritedDate > 0) {
            return R.drawable.favorite_me_cta
        }
        // This is reached when both dates are positive, and also for any unmatched combination
        // such as a negative date.
        return R.drawable.favorite_mutual_cta
    }

    @DrawableRes
    private fun getFavoriteStateNonSubscriber(favoriteDetail: FavoriteDetail): Int {
        if (favoriteDetail.userFavoritedDate == 0L && favoriteDetail.matchedUserFavoritedDate == 0L) {
            return R.drawable.favorite_empty_cta
        } else if (favoriteDetail.userFavoritedDate > 0 && favoriteDetail.matchedUserFavoritedDate == 0L) {
            return R.drawable.favorite_cta
        } else if (favoriteDetail.userFavoritedDate == 0L && favoriteDetail.matchedUserFavoritedDate > 0) {
            // A one-sided favorite from the matched user is hidden from non-subscribers and shows
            // the empty icon.
            return R.drawable.favorite_empty_cta
        } else {
            return R.drawable.favorite_mutual_cta
        }
    }

    fun getFavoriteDescription(favoriteDetail: FavoriteDetail, isDescription: Boolean): String {
        if (!isDescription) {
            // The check happens before any state is read, so a false flag always throws, even when
            // the state is ERROR.
            throw NotFavDescriptionException("isDescription: false")
        }
        return if (favoriteDetail.favoriteState == FavoriteEvent.ERROR) {
            CaldeVikApplication.get().resources.getString(R.string.favorite_failed)
        } else if (CoreDagger.core().sessionPreferences().isSubscriber) {
            getFavoriteDescriptionSubscriber(favoriteDetail)
        } else {
            getFavoriteDescriptionNonSubscriber(favoriteDetail)
        }
    }

    private fun getFavoriteDescriptionSubscriber(favoriteDetail: FavoriteDetail): String {
        return if (favoriteDetail.userFavoritedDate == 0L && favoriteDetail.matchedUserFavoritedDate == 0L) {
            throw NotFavDescriptionException("fav CTA is empty")
        } else if (favoriteDetail.userFavoritedDate > 0 && favoriteDetail.matchedUserFavoritedDate == 0L) {
            // A genderPreference of "male" picks the him string; any other value, null included,
            // picks her.
            val him = CaldeVikApplication.get().getString(
                if (CoreDagger.core().sessionPreferences().genderPreference == "male")
                    R.string.arch_message_him_cap
                else
                    R.string.arch_message_her_cap)
            // The pronoun is passed as a format argument into the you_favorited template.
            CaldeVikApplication.get().resources.getString(R.string.you_favorited, him)
        } else if (favoriteDetail.userFavoritedDate == 0L && favoriteDetail.matchedUserFavoritedDate > 0) {
            val he = CaldeVikApplication.get().getString(
                if (CoreDagger.core().sessionPreferences().genderPreference == "male")
                    R.string.arch_message_he
                else
                    R.string.arch_message_she)
            CaldeVikApplication.get().resources.getString(R.string.favorited_you, he)
        } else {
            CaldeVikApplication.get().resources.getString(R.string.its_mutual)
        }
    }

    private fun getFavoriteDescriptionNonSubscriber(favoriteDetail: FavoriteDetail): String {
        when {
            // With both dates zero there is no favorite to describe, so an exception is thrown
            // instead of returning a string.
            favoriteDetail.userFavoritedDate == 0L && favoriteDetail.matchedUserFavoritedDate == 0L ->
                throw NotFavDescriptionException("fav CTA is empty")
            favoriteDetail.userFavoritedDate > 0 && favoriteDetail.matchedUserFavoritedDate == 0L -> {
                val him = CaldeVikApplication.get().getString(
                        if (CoreDagger.core().sessionPreferences().genderPreference == "male")
                            R.string.arch_message_him_cap
                        else
                            R.string.arch_message_her_cap)
                return CaldeVikApplication.get().resources.getString(R.string.you_favorited, him)
            }
            // This matches the empty icon that non-subscribers get for this case, so no text is
            // produced.
            favoriteDetail.userFavoritedDate == 0L && favoriteDetail.matchedUserFavoritedDate > 0 ->
                throw NotFavDescriptionException("fav CTA is empty because is non-subscriber")
            else -> return CaldeVikApplication.get().resources.getString(R.string.its_mutual)
        }
    }

}
