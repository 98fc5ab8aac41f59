package de.bravivan.dorsano.core.data.model

import de.bravivan.core.models.ApprovalStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Object for responses of profile elements being displayed/editable in an element group container.
 *
 */
@Serializable
data class ProfileElementResponse(
    // The identifier of the profile element
    @SerialName("identifier")
    val identifier: String,
    // The information type of the profile element
    @SerialName("type")
    val type: String,
    // The title of the profile element
    @SerialName("text")
    val text: String?,
    // The matching value when selecting the element id by MatchElement
    @SerialName("valueSingleChoice")
    val valueSingleChoice: String?,
    // The matching element(s) when selecting the element id by MatchMultiElement
    @SerialName("valueMultiChoice")
    val valueMultiChoice: List<String>?,
    // the matching number of elements or number of years since's year ...
    @SerialName("valueNumber")
    val valueNumber: Int?,
    // the typed in text
    @SerialName("valueFreetext")
    val valueFreetext: String?,
    // Either PENDING / UNSPECIFIED by default or updated to DISAPPROVED / APPROVED after a manual approval by the backend
    @SerialName("approvalStatus")
    val approvalStatus: ApprovalStatus?
)
