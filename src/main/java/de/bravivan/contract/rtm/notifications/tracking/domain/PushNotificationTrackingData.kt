/*
 * Parcelable tracking fields for a push notification, so they can travel in Android bundles; only
 * campaignId may be null.
 */
package de.bravivan.contract.rtm.notifications.tracking.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushNotificationTrackingData(
    val notificationType: String,
    val chiffre: String,
    val textKey: String,
    val campaignId: String?,
) : Parcelable
