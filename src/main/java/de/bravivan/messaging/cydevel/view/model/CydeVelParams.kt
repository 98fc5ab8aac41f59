/*
 * Carries partner, user and tracking inputs for the CydeVel screen; @Parcelize generates the
 * Parcelable code so it can travel in a Bundle.
 */
package de.bravivan.messaging.cydevel.view.model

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
    val trackingOrigin: TrackingOrigin,
) : Parcelable
