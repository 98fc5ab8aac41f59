/*
 * Describes a category by its title, its minimum and maximum counts of values, and its available
 * lifestyles.
 */
package de.bravivan.elementvalues.domain.model

data class LifestyleCategory(
    val identifier: Long,
    val type: LifestyleCategoryType,
    val title: String,
    val minNumberOfValues: Int,
    val maxNumberOfValues: Int,
    val availableLifestyles: List<Lifestyle>,
)
