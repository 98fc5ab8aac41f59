/*
 * Bundles a category type and a lifestyle type; generated equality compares both fields.
 */
package de.bravivan.elementvalues.contract.domain.model

data class LifestyleTypeToIconInput(
    val lifestyleCategoryType: LifestyleCategoryType,
    val lifestyleType: LifestyleType
)
