package de.bravivan.contract.messaging.sheet.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import kotlinx.parcelize.Parcelize

/**
 * Parcelable parameters for the messaging sheet, holding the partner's id, name, picture and
 * unlocked state plus a tracking origin; initialAction defaults to None. Parcelize requires every
 * property type to be parcelable or otherwise supported.
 */
@Parcelize
data class MessagingSheetParams(
    val partnerId: String,
    val partnerName: String,
    val partnerPictureUrl: String,
    val partnerUnlocked: Boolean,
    val trackingOrigin: TrackingOrigin,
    val initialAction: MessagingSheetInitialAction = MessagingSheetInitialAction.None
) : Parcelable
