/*
 * Holds one photo entry; url is the only non-nullable field.
 */
package de.bravivan.photoupload.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoResponse(
    val id: Int?,
    val url: String,
    val description: String?,
    val approvalStatus: ApprovalStatusResponse?
)
