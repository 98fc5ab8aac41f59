/*
 * Translates each domain lifestyle category into the same-named color entry of the view layer, one
 * branch per category, with no state kept.
 */
package app.lifestyle.icons

import app.mapping.Mapper
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors

class LifestyleCategoryColorMapper : Mapper<LifestyleCategoryType, LifestyleCategoryColors> {
    /**
     * With no else branch, a new category added to the enum breaks compilation here until it is
     * given a color.
     */
    override fun map(from: LifestyleCategoryType): LifestyleCategoryColors = when (from) {
        LifestyleCategoryType.INTERESTS_AND_HOBBIES -> LifestyleCategoryColors.INTERESTS_AND_HOBBIES
        LifestyleCategoryType.SPORTS -> LifestyleCategoryColors.SPORTS
        LifestyleCategoryType.FOOD_AND_DRINKS -> LifestyleCategoryColors.FOOD_AND_DRINKS
        LifestyleCategoryType.TRAVELLING -> LifestyleCategoryColors.TRAVELLING
        LifestyleCategoryType.CHARACTER_TRAITS -> LifestyleCategoryColors.CHARACTER_TRAITS
        LifestyleCategoryType.UNKNOWN -> LifestyleCategoryColors.UNKNOWN
    }
}
