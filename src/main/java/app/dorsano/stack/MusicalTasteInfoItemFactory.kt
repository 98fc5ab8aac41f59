/*
 * Turns the profile's musical-taste interest, the first item whose identifier is MUSICAL_TASTE,
 * into an entertainment info item tagged with the musical taste view id; a missing item, or one
 * whose topic or answer is null, empty or whitespace, yields null.
 */
package app.dorsano.stack

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import app.notification.strings.ViewIds

class MusicalTasteInfoItemFactory {
    fun createMusicalTasteInfoItem(matchProfile: MatchProfile): MatchProfileElement.EntertainmentInfoItem? {
        return matchProfile.interestItems.find { it.identifier == ProfileElementId.MUSICAL_TASTE }?.let {
            if (!it.topic.isNullOrBlank() && !it.answer.isNullOrBlank()) {
                MatchProfileElement.EntertainmentInfoItem(
                    ViewIds.MUSICAL_TASTE_INFO_ITEM,
                    it.topic!!,
                    it.answer!!
                )
            } else {
                null
            }
        }
    }
}
