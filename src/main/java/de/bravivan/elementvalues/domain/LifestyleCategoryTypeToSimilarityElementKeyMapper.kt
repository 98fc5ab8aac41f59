/*
 * Translates each lifestyle category type into the similarity element key used for it. The when is
 * an expression with no else branch, so every case of the type must be listed; adding a case means
 * adding a branch here.
 */
package de.bravivan.elementvalues.domain

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKeyEntity
import app.mapping.Mapper

class LifestyleCategoryTypeToSimilarityElementKeyMapper : Mapper<LifestyleCategoryType, SimilarityElementKeyEntity> {
    override fun map(from: LifestyleCategoryType): SimilarityElementKeyEntity = when (from) {
        LifestyleCategoryType.FOOD_AND_DRINKS -> SimilarityElementKeyEntity.FAVORITE_CUISINE
        LifestyleCategoryType.SPORTS -> SimilarityElementKeyEntity.SPORTS
        LifestyleCategoryType.TRAVELLING -> SimilarityElementKeyEntity.HOLIDAY
        LifestyleCategoryType.INTERESTS_AND_HOBBIES -> SimilarityElementKeyEntity.INTERESTS
        LifestyleCategoryType.CHARACTER_TRAITS -> SimilarityElementKeyEntity.BEST_LIVE_SKILLS
        // The unknown category maps to the unknown key, so no input is left without a result.
        LifestyleCategoryType.UNKNOWN -> SimilarityElementKeyEntity.UNKNOWN
    }
}
