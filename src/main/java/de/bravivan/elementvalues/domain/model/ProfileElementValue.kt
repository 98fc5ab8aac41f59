/*
 * Describes one profile element: its identifier, topic, type, writability, numeric and count
 * limits, and its translated values, which come from the JSON field "values".
 */
package de.bravivan.elementvalues.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileElementValue(
    val identifier: ProfileElementId,
    val topic: String = "",
    @Json(name = "values") val translations: List<ProfileElementTranslation>?,
    val type: ProfileElementType,
    val writable: Boolean = true,
    val maxChars: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0
) : Serializable {
    /**
     * True when writable is false, and always true for ZODIAC_SIGN and BODY_HEIGHT, whatever
     * writable says.
     */
    val isReadOnly
        get() = !writable || identifier == ProfileElementId.ZODIAC_SIGN || ProfileElementId.BODY_HEIGHT == identifier

    /**
     * Returns an empty list when translations is null.
     */
    val nonNullTranslations
        get() = translations ?: listOf()
}
