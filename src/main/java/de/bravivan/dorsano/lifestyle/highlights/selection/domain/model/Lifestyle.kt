/*
 * A serializable value for one lifestyle entry, holding its category, numeric identifier, display
 * translation and type. Equality compares all four fields.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain.model

import de.bravivan.elementvalues.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.domain.model.LifestyleType

import java.io.Serializable

data class Lifestyle(
    val category: LifestyleCategoryType,
    val identifier: Long,
    val translation: String,
    val type: LifestyleType
) : Serializable
