package de.bravivan.dorsano.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 *Object for requests of profile elements being editable in an ElementGroupContainer.
 *
 */
@Serializable
data class ProfileElementRequest(
    // The identifier of the profile element to save
    @SerialName("identifier")
    val identifier: String,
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
    val valueFreetext: String?
)
