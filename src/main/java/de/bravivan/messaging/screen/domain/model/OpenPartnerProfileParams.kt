/*
 * Carries the partner details and tracking path that another component needs to open a partner
 * profile.
 */
package de.bravivan.messaging.screen.domain.model

import de.bravivan.contract.tracking.core.model.TrackingPath

data class OpenPartnerProfileParams(
    val partnerChiffre: String,
    val name: String,
    val age: String,
    val pictureUrl: String,
    val unlocked: Boolean,
    val trackingPath: TrackingPath,
)
