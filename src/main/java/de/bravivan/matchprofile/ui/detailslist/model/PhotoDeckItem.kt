/*
 * Photo deck entries: either a partner picture with its index, or a teaser with a display name.
 */
package de.bravivan.matchprofile.ui.detailslist.model

import de.bravivan.contract.matchprofile.domain.model.PartnerPicture

sealed interface PhotoDeckItem {

    data class PhotoItem(
        val photo: PartnerPicture,
        val index: Int
    ) : PhotoDeckItem

    data class TeaserItem(
        val type: PhotoTeaserType,
        val displayName: String
    ) : PhotoDeckItem
}
