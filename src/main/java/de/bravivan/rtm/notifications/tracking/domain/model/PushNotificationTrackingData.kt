package de.bravivan.rtm.notifications.tracking.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data used to send push notification tracking events
 */
@Parcelize
data class PushNotificationTrackingData(
    val notificationType: String,
    val chiffre: String,
    val textKey: String,
    val campaignId: String?
) : Parcelable
