/*
 * Contract for producing, from an existing lifestyle, one that carries a given category type.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType

interface LifestyleFactory {
    fun create(lifestyle: Lifestyle, lifestyleCategoryType: LifestyleCategoryType): Lifestyle
}
