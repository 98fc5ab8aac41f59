/*
 * Rebuilds the domain ProfileElementValues from its Dao form, which is the form that
 * ProfileElementValuesToDaoMapper produces. Null top-level lists are read as empty. Inside them, a
 * null identifier, element key, value key or translation list is logged to the injected Logger as
 * a MappingException and replaced by an UNKNOWN constant or an empty list. Names are turned back
 * into enums with valueOf, and the stored writable value goes through toBooleanOrFalse.
 */
package app.elementvalues.mapping

import app.mapping.Mapper
import app.util.toBooleanOrFalse
import crash.reporting.Logger
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityValue
import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey
import de.bravivan.elementvalues.data.model.ProfileElementTranslationDao
import de.bravivan.elementvalues.data.model.ProfileElementValueDao
import de.bravivan.elementvalues.data.model.ProfileElementValuesDao
import de.bravivan.elementvalues.data.model.SimilarityElementValuesDao
import de.bravivan.elementvalues.data.model.SimilarityValueDao
import mapping.MappingException

class ProfileElementValuesDaoMapper(
    private val crashManager: Logger
) : Mapper<ProfileElementValuesDao, ProfileElementValues> {

    override fun map(from: ProfileElementValuesDao): ProfileElementValues {
        return ProfileElementValues(
            elementValues = mapElementValues(from.elementValues),
            similarities = mapSimilarities(from.similarities)
        )
    }

    /**
     * Only the null case is logged. A non-null name that valueOf rejects, such as "FOO", falls
     * through the catch to UNKNOWN with no log entry.
     */
    private fun toProfileElementId(identifier: String?) = try {
        if (identifier == null) {
            crashManager.logException(MappingException("Invalid nullable identifier"))
        }
        identifier?.let { ProfileElementId.valueOf(it) } ?: ProfileElementId.UNKNOWN
    } catch (e: IllegalArgumentException) {
        ProfileElementId.UNKNOWN
    }

    /**
     * A null list maps to an empty one without logging, unlike the field-level null checks below.
     * Type has no fallback: valueOf throws if the stored name is not a ProfileElementType
     * constant.
     */
    private fun mapElementValues(elementValues: List<ProfileElementValueDao>?) = (elementValues
        ?: listOf()).map {
        ProfileElementValue(
            identifier = toProfileElementId(it.identifier),
            topic = it.topic,
            translations = mapTranslations(it.translations),
            type = ProfileElementType.valueOf(it.type),
            writable = it.writable.toBooleanOrFalse(),
            maxChars = it.maxChars,
            min = it.min,
            max = it.max,
            minNumberOfValues = it.minNumberOfValues,
            maxNumberOfValues = it.maxNumberOfValues
        )
    }

    /**
     * A null list again gives an empty result. Each entry's nested values are mapped one by one
     * through mapSimilarityValue.
     */
    private fun mapSimilarities(similarities: List<SimilarityElementValuesDao>?) = (similarities
        ?: listOf()).map {
        SimilarityElementValues(
            identifier = it.identifier, elementKey = ensureElementKey(it.elementKey),
            topic = it.topic,
            minNumberOfValues = it.minNumberOfValues,
            maxNumberOfValues = it.maxNumberOfValues,
            values = it.values.map { similarityValue -> mapSimilarityValue(similarityValue) })
    }

    /**
     * Same pattern as ensureValueKey: log first, then substitute UNKNOWN. Mapping continues, so
     * one record with a missing key does not fail the whole list.
     */
    private fun ensureElementKey(elementKey: SimilarityElementKey?): SimilarityElementKey {
        if (elementKey == null) {
            crashManager.logException(MappingException("Invalid nullable lifestyle element key"))
        }
        return elementKey ?: SimilarityElementKey.UNKNOWN
    }

    private fun mapSimilarityValue(dao: SimilarityValueDao): SimilarityValue {
        return SimilarityValue(
            identifier = dao.identifier,
            elementKey = ensureValueKey(dao.elementKey), translation = dao.translation
        )
    }

    private fun ensureValueKey(valueKey: SimilarityValueKey?): SimilarityValueKey {
        if (valueKey == null) {
            crashManager.logException(MappingException("Invalid nullable lifestyle value key"))
        }
        return valueKey ?: SimilarityValueKey.UNKNOWN
    }

    /**
     * Null logs an exception while an empty list passes silently, and both give an empty result.
     * Unlike ProfileElementValueResponseMapper, entries are built inline rather than through an
     * injected mapper.
     */
    private fun mapTranslations(translations: List<ProfileElementTranslationDao>?): List<ProfileElementTranslation> {
        if (translations == null) {
            crashManager.logException(MappingException("Invalid nullable translations list"))
        }
        return (translations ?: listOf()).map {
            ProfileElementTranslation(
                key = it.key,
                translation = it.translation
            )
        }
    }
}
