package de.bravivan.elementvalues.domain.model

import java.io.Serializable

/**
 * Serializable so it can be passed inside a CydaLor, which is Serializable too.
 */
data class Lifestyle(
    val identifier: Long,
    val type: LifestyleType,
    val translation: String,
    val category: LifestyleCategoryType,
): Serializable
