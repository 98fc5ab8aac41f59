/*
 * Holds, as one immutable value, the partner data needed to open a profile, plus whether to open
 * the messaging bottom sheet.
 */
package de.bravivan.matchrequest.incoming.domain.model

import de.bravivan.contract.tracking.core.model.TrackingPath

data class OpenPartnerProfileParams(
    val partnerChiffre: String,
    val name: String,
    val age: String,
    val unlockedByMe: Boolean,
    val pictureUrl: String,
    val occupation: String?,
    val fallbackGradientId: Int,
    val openMessagingBottomSheet: Boolean,
    val trackingPath: TrackingPath,
)
