/*
 * Maps each similarity element key to one lifestyle category type, one to one, with UNKNOWN going
 * to UNKNOWN. The when is used as an expression and has no else branch, so it must name every
 * SimilarityElementKey constant. A new constant therefore stops compilation here until a case is
 * added for it.
 */
package app.elementvalues.mapping

import app.mapping.Mapper
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey

class SimilarityElementKeyToLifestyleCategoryTypeMapper :
    Mapper<SimilarityElementKey, LifestyleCategoryType> {

    override fun map(from: SimilarityElementKey): LifestyleCategoryType {
        return when (from) {
            SimilarityElementKey.INTERESTS -> LifestyleCategoryType.INTERESTS_AND_HOBBIES
            SimilarityElementKey.SPORTS -> LifestyleCategoryType.SPORTS
            SimilarityElementKey.BEST_LIVE_SKILLS -> LifestyleCategoryType.CHARACTER_TRAITS
            SimilarityElementKey.HOLIDAY -> LifestyleCategoryType.TRAVELLING
            SimilarityElementKey.FAVORITE_CUISINE -> LifestyleCategoryType.FOOD_AND_DRINKS
            SimilarityElementKey.UNKNOWN -> LifestyleCategoryType.UNKNOWN
        }
    }
}
