/*
 * Builds a new Lifestyle that copies identifier, type and translation from the given one and takes
 * the passed category type as its last argument.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType

class LifestyleFactoryImpl : LifestyleFactory {
    override fun create(lifestyle: Lifestyle, lifestyleCategoryType: LifestyleCategoryType) =
        Lifestyle(
            lifestyle.identifier,
            lifestyle.type,
            lifestyle.translation,
            lifestyleCategoryType,
        )
}
