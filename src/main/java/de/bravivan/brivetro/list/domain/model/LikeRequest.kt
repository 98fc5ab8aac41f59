/*
 * Carries a like for one user, with title, text and an optional tracking id.
 */
package de.bravivan.brivetro.list.domain.model

import de.bravivan.contract.messaging.base.domain.model.Like

data class LikeRequest(
    val userId: String,
    val trackingId: String?,
    val like: Like,
    val title: String,
    val text: String
)
