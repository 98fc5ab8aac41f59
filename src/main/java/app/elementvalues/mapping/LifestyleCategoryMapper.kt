/*
 * Turns a SimilarityElementValues record into a LifestyleCategory by copying its identifier, topic
 * and value-count bounds and handing key conversion to two injected mappers. The element key is
 * converted once to a category type. That type is then set on every Lifestyle built from the
 * record's values, so each lifestyle carries the same category as its parent.
 */
package app.elementvalues.mapping

import app.mapping.Mapper
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityValue
import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey

class LifestyleCategoryMapper(
    private val similarityElementKeyToLifestyleCategoryTypeMapper: Mapper<SimilarityElementKey, LifestyleCategoryType>,
    private val similarityValueKeyToLifestyleTypeMapper: Mapper<SimilarityValueKey, LifestyleType>
) : Mapper<SimilarityElementValues, LifestyleCategory> {

    override fun map(from: SimilarityElementValues): LifestyleCategory {
        // Computed once, before construction, because the same value serves as the category's own
        // type and is passed to every Lifestyle in mapLifestyles.
        val categoryType = mapCategoryType(from.elementKey)
        return LifestyleCategory(
            identifier = from.identifier,
            type = categoryType,
            title = from.topic,
            minNumberOfValues = from.minNumberOfValues,
            maxNumberOfValues = from.maxNumberOfValues,
            availableLifestyles = mapLifestyles(categoryType, from.values)
        )
    }

    private fun mapLifestyles(
        categoryType: LifestyleCategoryType,
        values: List<SimilarityValue>
    ): List<Lifestyle> {
        // Keeps the order and count of values, so an empty list gives a category with no available
        // lifestyles. Each value's key goes through the injected value-key mapper.
        return values.map { value ->
            Lifestyle(
                identifier = value.identifier,
                type = similarityValueKeyToLifestyleTypeMapper.map(value.elementKey),
                translation = value.translation,
                category = categoryType
            )
        }
    }

    private fun mapCategoryType(elementKey: SimilarityElementKey): LifestyleCategoryType =
        similarityElementKeyToLifestyleCategoryTypeMapper.map(elementKey)
}
