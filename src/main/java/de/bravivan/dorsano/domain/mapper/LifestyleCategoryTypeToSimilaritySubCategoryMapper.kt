/*
 * Translates each lifestyle category type into the subcategory string defined in
 * SimilaritySubCategories.
 */
package de.bravivan.dorsano.domain.mapper

import de.bravivan.dorsano.domain.model.SimilaritySubCategories
import de.bravivan.elementvalues.domain.model.LifestyleCategoryType
import app.mapping.Mapper

class LifestyleCategoryTypeToSimilaritySubCategoryMapper : Mapper<LifestyleCategoryType, String> {
    /**
     * The when is an expression with no else branch, so adding an enum constant without a case
     * here stops compilation. For example, SPORTS maps to "sports".
     */
    override fun map(from: LifestyleCategoryType): String {
        return when (from) {
            LifestyleCategoryType.INTERESTS_AND_HOBBIES -> SimilaritySubCategories.INTERESTS
            LifestyleCategoryType.SPORTS -> SimilaritySubCategories.SPORTS
            LifestyleCategoryType.FOOD_AND_DRINKS -> SimilaritySubCategories.FOOD
            LifestyleCategoryType.CHARACTER_TRAITS -> SimilaritySubCategories.CHARACTERISTICS
            LifestyleCategoryType.TRAVELLING -> SimilaritySubCategories.TRAVEL
            // UNKNOWN has no subcategory and yields an empty string.
            LifestyleCategoryType.UNKNOWN -> ""
        }
    }
}
