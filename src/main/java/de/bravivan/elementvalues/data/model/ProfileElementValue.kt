/*
 * Describes one profile element: its identifier and type, translated values read from the JSON
 * field "values", and limits on characters, numeric range and value count. isReadOnly combines the
 * private writable flag with a fixed rule for two identifiers.
 */
package de.bravivan.elementvalues.data.model

import java.io.Serializable
import com.squareup.moshi.Json as JsonName
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType

data class ProfileElementValue(
    val identifier: ProfileElementId,
    val topic: String = "",
    @field:JsonName("values") val translations: List<ProfileElementTranslation> = emptyList(),
    val type: ProfileElementType,
    private val writable: Boolean = true,
    val maxChars: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0
) : Serializable {
    // Zodiac sign and body height are always read-only, whatever the writable flag says.
    fun isReadOnly(): Boolean = when {
        !writable || identifier == ProfileElementId.ZODIAC_SIGN || identifier == ProfileElementId.BODY_HEIGHT -> true
        else -> false
    }
}
