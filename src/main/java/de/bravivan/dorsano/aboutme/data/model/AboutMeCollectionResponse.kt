/*
 * Serializable wrapper whose questions list is nullable, so callers handle null besides empty.
 */
package de.bravivan.dorsano.aboutme.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AboutMeCollectionResponse(
    val questions: List<AboutMeResponse>?,
)
