/*
 * Push tracking fields as a Parcelable value, so they can travel inside Android intents or
 * bundles; only campaignId may be null.
 */
package de.bravivan.notification.contract.tracking.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushNotificationTrackingData(
    val notificationType: String,
    val chiffre: String,
    val textKey: String,
    val campaignId: String?
) : Parcelable
