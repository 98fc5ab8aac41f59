/*
 * Four approval states, handled by Moshi's built-in enum adapter rather than by generated code.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApprovalStatusResponse {
    AWAITING_APPROVAL,

    REJECTED,

    APPROVED,

    NO_ENTRY
}
