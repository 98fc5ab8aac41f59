/*
 * Holds one photo entry read from JSON: a required url, plus an optional id, description and
 * approval status that may be absent.
 */
package de.bravivan.messenger.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import de.bravivan.core.models.ApprovalStatus

@JsonClass(generateAdapter = true)
data class PhotoResponse(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "url")
    val url: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "approvalStatus")
    val approvalStatus: ApprovalStatus?,
)
