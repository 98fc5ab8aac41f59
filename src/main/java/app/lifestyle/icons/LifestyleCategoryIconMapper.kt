/*
 * Resolves the icon drawable id for each lifestyle category through a stateless when over the
 * category enum.
 */
package app.lifestyle.icons

import app.mapping.Mapper
import app.notification.strings.ViewIds
import app.resources.drawable.DrawableIds
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType

/** Maps a lifestyle category to the drawable resource id of its icon. */
class LifestyleCategoryIconMapper : Mapper<LifestyleCategoryType, Int> {
    override fun map(from: LifestyleCategoryType): Int = when (from) {
        LifestyleCategoryType.INTERESTS_AND_HOBBIES -> DrawableIds.interestsAndHobbiesIcon
        LifestyleCategoryType.SPORTS -> DrawableIds.sportsIcon
        LifestyleCategoryType.FOOD_AND_DRINKS -> DrawableIds.foodAndDrinksIcon
        LifestyleCategoryType.CHARACTER_TRAITS -> DrawableIds.characterTraitsIcon
        LifestyleCategoryType.TRAVELLING -> DrawableIds.travellingIcon
        // UNKNOWN is the one branch that reads from ViewIds instead of DrawableIds, so it gets the
        // shared fallback icon and not a category-specific one.
        LifestyleCategoryType.UNKNOWN -> ViewIds.fallbackIcon
    }
}
