/*
 * Holds one about-me entry as read from JSON, each key mapped by @Json to its property. Every
 * field is nullable, so a missing key gives null.
 */
package de.bravivan.messenger.app.profile.aboutme.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.bravivan.core.models.ApprovalStatus

@JsonClass(generateAdapter = true)
internal data class AboutMeResponse(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "answer")
    val answer: String?,
    @Json(name = "topic")
    val topic: String?,
    @Json(name = "approvalStatus")
    val approvalStatus: ApprovalStatus?
)
