/*
 * Holds one trait for display, with its user value and an optional comparison value.
 */
package de.bravivan.soldafen.core.view.model

data class PersonalityTraitItem(
    val name: String,
    val identifier: String,
    val userValue: Int,
    val comparisonValue: Int?,
    val description: String = ""
)
