/*
 * Groups a user's id, name, two flags and tracking path into one immutable value.
 */
package de.bravivan.chats.domain.model

import de.bravivan.contract.tracking.core.model.TrackingPath

data class OpenPartnerProfileParams(
    val userId: String,
    val name: String,
    val unlockedByMe: Boolean,
    val hasPicture: Boolean,
    val trackingPath: TrackingPath,
)
