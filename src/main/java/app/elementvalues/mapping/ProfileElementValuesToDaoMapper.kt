/*
 * Flattens domain ProfileElementValues into the Dao form that ProfileElementValuesDaoMapper turns
 * back into the domain model. Each element value and each similarity, with its nested translations
 * and values, is rebuilt field by field through private helpers that map calls. Identifier and
 * type are stored as enum names, while similarity element keys and value keys are stored as the
 * enum constants themselves.
 */
package app.elementvalues.mapping

import app.mapping.Mapper
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityValue
import de.bravivan.elementvalues.data.model.ProfileElementTranslationDao
import de.bravivan.elementvalues.data.model.ProfileElementValueDao
import de.bravivan.elementvalues.data.model.ProfileElementValuesDao
import de.bravivan.elementvalues.data.model.SimilarityElementValuesDao
import de.bravivan.elementvalues.data.model.SimilarityValueDao

class ProfileElementValuesToDaoMapper : Mapper<ProfileElementValues, ProfileElementValuesDao> {

    override fun map(from: ProfileElementValues): ProfileElementValuesDao {
        return ProfileElementValuesDao(
            elementValues = mapElementValuesToDaos(from.elementValues),
            similarities = mapSimilaritiesToDaos(from.similarities)
        )
    }

    private fun mapElementValuesToDaos(values: List<ProfileElementValue>): List<ProfileElementValueDao> {
        return values.map(this::mapElementValueToDao)
    }

    private fun mapSimilaritiesToDaos(traits: List<SimilarityElementValues>): List<SimilarityElementValuesDao> {
        return traits.map(this::mapSimilarityToDao)
    }

    private fun mapElementValueToDao(value: ProfileElementValue): ProfileElementValueDao {
        return ProfileElementValueDao(
            identifier = value.identifier.name,
            topic = value.topic,
            translations = mapTranslationsToDaos(value.translations),
            type = value.type.name,
            writable = value.writable,
            maxChars = value.maxChars,
            min = value.min,
            max = value.max,
            minNumberOfValues = value.minNumberOfValues,
            maxNumberOfValues = value.maxNumberOfValues
        )
    }

    /**
     * Takes a nullable list and writes an empty one for null, so the Dao built here never holds
     * null translations.
     */
    private fun mapTranslationsToDaos(translations: List<ProfileElementTranslation>?): List<ProfileElementTranslationDao> {
        return translations?.map {
            ProfileElementTranslationDao(
                key = it.key,
                translation = it.translation
            )
        } ?: emptyList()
    }

    private fun mapSimilarityToDao(similarity: SimilarityElementValues): SimilarityElementValuesDao {
        return SimilarityElementValuesDao(
            identifier = similarity.identifier,
            elementKey = similarity.elementKey,
            topic = similarity.topic,
            minNumberOfValues = similarity.minNumberOfValues,
            maxNumberOfValues = similarity.maxNumberOfValues,
            values = similarity.values.map { similarityValue ->
                mapSimilarityValueDao(
                    similarityValue
                )
            })
    }

    private fun mapSimilarityValueDao(value: SimilarityValue): SimilarityValueDao {
        return SimilarityValueDao(
            identifier = value.identifier,
            elementKey = value.elementKey,
            translation = value.translation
        )
    }
}
