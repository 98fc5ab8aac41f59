/*
 * Holds one profile element read from JSON: an identifier and type that must be present, and
 * optional value fields of several shapes (plain text, single choice, list of choices, number,
 * free text) along with an approval status.
 */
package de.bravivan.messenger.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.domain.model.ProfileElementId
import de.bravivan.elementvalues.domain.model.ProfileElementType

@JsonClass(generateAdapter = true)
data class ProfileElementResponse(
    @Json(name = "identifier")
    val identifier: ProfileElementId,
    @Json(name = "type")
    val type: ProfileElementType,
    @Json(name = "text")
    val text: String?,
    @Json(name = "valueSingleChoice")
    val valueSingleChoice: String?,
    @Json(name = "valueMultiChoice")
    val valueMultiChoice: List<String>?,
    @Json(name = "valueNumber")
    val valueNumber: Int?,
    @Json(name = "valueFreetext")
    val valueFreetext: String?,
    @Json(name = "approvalStatus")
    val approvalStatus: ApprovalStatus?,
)
