/*
 * Converts a network ProfileElementValueResponse into a domain ProfileElementValue. The identifier
 * string is matched by exact enum name, translations go through the injected translation mapper,
 * and the remaining numeric and flag fields are copied unchanged. A missing or empty translation
 * list is reported to the injected Logger and replaced by an empty list.
 */
package app.elementvalues.mapping

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.elementvalues.data.model.ProfileElementTranslationResponse
import de.bravivan.elementvalues.data.model.ProfileElementValueResponse

class ProfileElementValueResponseMapper(
    private val profileElementTranslationResponseToProfileElementTranslationMapper: Mapper<ProfileElementTranslationResponse, ProfileElementTranslation>,
    private var crashManager: Logger
) : Mapper<ProfileElementValueResponse, ProfileElementValue> {

    override fun map(from: ProfileElementValueResponse): ProfileElementValue {
        return ProfileElementValue(
            identifier = try {
                // A null identifier and a name that valueOf does not match both end as UNKNOWN.
                // For example, "FOO" throws IllegalArgumentException, which the catch below turns
                // into UNKNOWN.
                from.identifier?.let { ProfileElementId.valueOf(it) } ?: ProfileElementId.UNKNOWN
            } catch (e: IllegalArgumentException) {
                ProfileElementId.UNKNOWN
            },
            topic = from.topic,
            translations = mapTranslations(from.translations),
            type = ProfileElementType.valueOf(from.type),
            writable = from.writable,
            maxChars = from.maxChars,
            min = from.min,
            max = from.max,
            minNumberOfValues = from.minNumberOfValues,
            maxNumberOfValues = from.maxNumberOfValues
        )
    }

    private fun mapTranslations(translations: List<ProfileElementTranslationResponse>?): List<ProfileElementTranslation> {
        // Null and empty are treated alike. Both log one message and return an empty list, so the
        // domain value gets a non-null list either way.
        if (translations.isNullOrEmpty()) {
            crashManager.logMessage(
                message = "${ProfileElementValueResponseMapper::class.java.simpleName} didn't receive translations list"
            )
            return emptyList()
        }
        return translations.map(profileElementTranslationResponseToProfileElementTranslationMapper::map)
    }
}
