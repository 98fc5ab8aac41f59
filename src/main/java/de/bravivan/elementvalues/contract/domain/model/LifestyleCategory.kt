/*
 * A lifestyle category with its selectable lifestyles and its minimum and maximum value counts.
 */
package de.bravivan.elementvalues.contract.domain.model

data class LifestyleCategory(
    val identifier: Long,
    val type: LifestyleCategoryType,
    val title: String,
    val minNumberOfValues: Int,
    val maxNumberOfValues: Int,
    val availableLifestyles: List<Lifestyle>
)
