/*
 * Parcelable sealed set of starting actions for the messaging sheet: the stateless None, or
 * CydeVel carrying a picture URL, an element type and nullable matching points.
 */
package de.bravivan.contract.messaging.sheet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface MessagingSheetInitialAction : Parcelable {
    @Parcelize
    data object None : MessagingSheetInitialAction

    @Parcelize
    data class CydeVel(
        val userPictureUrl: String,
        val elementType: String,
        val matchingPoints: String?
    ) : MessagingSheetInitialAction
}
