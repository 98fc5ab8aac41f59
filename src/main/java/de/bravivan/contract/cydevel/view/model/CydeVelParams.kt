/*
 * Immutable Parcelable holder of partner and user details, element type, optional matching points
 * and tracking origin.
 */
package de.bravivan.contract.cydevel.view.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import kotlinx.parcelize.Parcelize

@Parcelize
data class CydeVelParams(
    val partnerId: String,
    val partnerName: String,
    val partnerPictureUrl: String,
    val partnerUnlocked: Boolean,
    val userPictureUrl: String,
    val elementType: String,
    val matchingPoints: String?,
    val trackingOrigin: TrackingOrigin
) : Parcelable
