/*
 * Lists the kinds of lifestyle category, including an UNKNOWN entry.
 */
package de.bravivan.elementvalues.domain.model

enum class LifestyleCategoryType {
    INTERESTS_AND_HOBBIES,
    SPORTS,
    FOOD_AND_DRINKS,
    CHARACTER_TRAITS,
    TRAVELLING,
    UNKNOWN,
}
