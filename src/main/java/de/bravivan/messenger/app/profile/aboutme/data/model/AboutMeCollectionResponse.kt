/*
 * Wraps the about-me entries under the JSON key questions; the value is null when the key is
 * absent.
 */
package de.bravivan.messenger.app.profile.aboutme.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AboutMeCollectionResponse(
    val questions: List<AboutMeResponse>?
)
