/*
 * Enumerates the value kinds a profile element response can declare, such as choices, numbers and
 * free text.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal enum class ProfileElementTypeResponse {
    SINGLE_CHOICE,
    MULTI_CHOICE,
    NUMBER,
    FREETEXT,
    MULTI_CHOICE_WITH_FREETEXT,
    MULTI_FREETEXT,
}
