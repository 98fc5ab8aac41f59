/*
 * Describes one profile element as Gson reads it: its identifier and type, the translated options
 * read from the JSON key "values", character and numeric limits, and a derived read-only flag.
 */
package de.bravivan.messenger.elementvalues.domain

import de.bravivan.messenger.app.profile.data.model.ProfileElementTranslation
import de.bravivan.elementvalues.domain.model.ProfileElementId as ProfileElementIdentifier
import de.bravivan.elementvalues.domain.model.ProfileElementType
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProfileElementValue(
    val identifier: ProfileElementIdentifier,
    val topic: String = "",
    @SerializedName("values")
    val translations: List<ProfileElementTranslation> = emptyList(),
    val type: ProfileElementType,
    private val writable: Boolean = true,
    val maxChars: Int = 0,
    val min: Int= 0,
    val max: Int= 0,
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0,
): Serializable {
    // Zodiac sign and body height stay read-only even when marked writable
    val isReadOnly: Boolean
        get() = if (writable) {
            // In the writable case only these two identifiers give true, so every other writable
            // element stays editable.
            identifier == ProfileElementIdentifier.ZODIAC_SIGN || identifier == ProfileElementIdentifier.BODY_HEIGHT
        } else {
            // An element not marked writable is read-only whatever its identifier.
            true
        }
}
