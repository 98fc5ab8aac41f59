/*
 * Entry in a photo deck: either a picture with its index, or a teaser of a given type.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.matchprofile.domain.model.MatchPicture

sealed interface PhotoDeckItem {
    data class PhotoItem(val photo: MatchPicture, val index: Int) : PhotoDeckItem
    data class TeaserItem(val type: PhotoTeaserType) : PhotoDeckItem
}
