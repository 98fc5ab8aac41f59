/*
 * Lists the approval states a photo response can carry.
 */
package de.bravivan.photoupload.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApprovalStatusResponse {
    AWAITING_APPROVAL,
    REJECTED,
    APPROVED,
    NO_ENTRY
}
