package de.bravivan.elementvalues.contract.domain.model

import java.io.Serializable

/**
 * Serializable so a lifestyle can be carried inside a Serializable CydaLor; every field
 * type must stay serializable.
 */
data class Lifestyle(
    val identifier: Long,
    val type: LifestyleType,
    val translation: String,
    val category: LifestyleCategoryType
) : Serializable
