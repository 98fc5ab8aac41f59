/*
 * Wraps the mutual-match photos for a notification and picks singular or plural text resources
 * from how many photos it holds.
 */
package de.bravivan.brivetro.list.view.model

import androidx.annotation.StringRes
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import resources.StringIds

data class MatchNotification(
    val photos: List<MutualMatchPhoto>
) {
    @get:StringRes
    val textRes: Int = if (photos.size > 1) {
        StringIds.multipleMatchesText
    } else {
        StringIds.singleMatchText
    }

    @get:StringRes
    val accessibilityTextRes: Int = if (photos.size > 1) {
        StringIds.multipleMatchesAccessibilityText
    } else {
        StringIds.singleMatchAccessibilityText
    }
}
