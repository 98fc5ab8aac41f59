/*
 * Turns the profile's favourite-book interest, the first item whose identifier is FAVORITE_BOOK,
 * into an entertainment info item tagged with the book view id; a missing item, or one whose topic
 * or answer is null, empty or whitespace, yields null.
 */
package app.dorsano.stack

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import app.notification.strings.ViewIds

class FavoriteBookInfoItemFactory {
    fun createFavoriteBookInfoItem(matchProfile: MatchProfile): MatchProfileElement.EntertainmentInfoItem? {
        return matchProfile.interestItems.find { it.identifier == ProfileElementId.FAVORITE_BOOK }?.let {
            if (!it.topic.isNullOrBlank() && !it.answer.isNullOrBlank()) {
                MatchProfileElement.EntertainmentInfoItem(
                    ViewIds.FAVORITE_BOOK_INFO_ITEM,
                    it.topic!!,
                    it.answer!!
                )
            } else {
                null
            }
        }
    }
}
