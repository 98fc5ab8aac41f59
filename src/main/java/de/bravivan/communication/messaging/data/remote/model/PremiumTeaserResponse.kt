/*
 * Serializable premium teaser: image URLs plus body text, neither defaulted.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PremiumTeaserResponse(val imageUrls: List<String>, val body: String)
