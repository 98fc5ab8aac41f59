/*
 * Turns the profile's favourite TV shows and movies interest, the first item with identifier
 * FAVORITE_TV_SHOWS_AND_MOVIES, into an entertainment info item with the movies view id, or
 * returns null when that item is absent or its topic or answer is null or blank.
 */
package app.dorsano.stack

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import app.notification.strings.ViewIds

class FavoriteTvShowsAndMoviesInfoItemFactory {
    fun createFavoriteTvShowsAndMoviesInfoItem(matchProfile: MatchProfile): MatchProfileElement.EntertainmentInfoItem? {
        return matchProfile.interestItems.find { it.identifier == ProfileElementId.FAVORITE_TV_SHOWS_AND_MOVIES }?.let {
            if (!it.topic.isNullOrBlank() && !it.answer.isNullOrBlank()) {
                MatchProfileElement.EntertainmentInfoItem(
                    ViewIds.FAVORITE_MOVIES_INFO_ITEM,
                    it.topic!!,
                    it.answer!!
                )
            } else {
                null
            }
        }
    }
}
