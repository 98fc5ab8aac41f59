/*
 * Converts a LifestyleCategoryType into one of the lowercase sub-category strings in
 * SimilaritySubCategories, with one fixed string for each type.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.mapper

import app.mapping.Mapper
import de.bravivan.dorsano.lifestyle.editstack.domain.model.SimilaritySubCategories.CHARACTERISTICS
import de.bravivan.dorsano.lifestyle.editstack.domain.model.SimilaritySubCategories.FOOD
import de.bravivan.dorsano.lifestyle.editstack.domain.model.SimilaritySubCategories.INTERESTS
import de.bravivan.dorsano.lifestyle.editstack.domain.model.SimilaritySubCategories.SPORTS
import de.bravivan.dorsano.lifestyle.editstack.domain.model.SimilaritySubCategories.TRAVEL
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType

internal class LifestyleCategoryTypeToSimilaritySubCategoryMapper : Mapper<LifestyleCategoryType, String> {

    /**
     * The when has no else branch, so adding a LifestyleCategoryType entry stops this from
     * compiling until the new entry is mapped; for example, SPORTS yields "sports".
     */
    override fun map(from: LifestyleCategoryType): String = when (from) {
        LifestyleCategoryType.INTERESTS_AND_HOBBIES -> INTERESTS
        LifestyleCategoryType.SPORTS -> SPORTS
        LifestyleCategoryType.FOOD_AND_DRINKS -> FOOD
        LifestyleCategoryType.CHARACTER_TRAITS -> CHARACTERISTICS
        LifestyleCategoryType.TRAVELLING -> TRAVEL
        // UNKNOWN has no sub-category, so it maps to an empty string.
        LifestyleCategoryType.UNKNOWN -> ""
    }
}
