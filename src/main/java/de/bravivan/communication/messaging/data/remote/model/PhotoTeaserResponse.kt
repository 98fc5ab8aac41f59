/*
 * Serializable photo teaser: image URLs plus a required mitigation string.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PhotoTeaserResponse(val imageUrls: List<String>, val mitigation: String)
