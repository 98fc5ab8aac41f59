/*
 * Enumerates the kinds of lifestyle category used by Lifestyle and LifestyleCategory.
 */
package de.bravivan.elementvalues.contract.domain.model

enum class LifestyleCategoryType {
    INTERESTS_AND_HOBBIES,
    SPORTS,
    FOOD_AND_DRINKS,
    CHARACTER_TRAITS,
    TRAVELLING,
    UNKNOWN
}
