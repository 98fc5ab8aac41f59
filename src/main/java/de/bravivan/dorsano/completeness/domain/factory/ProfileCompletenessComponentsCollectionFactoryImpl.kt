/*
 * Builds photo, about-me statement and about-me components from the profile, all sharing one
 * translator, and returns those not yet done.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.AboutMeComponent
import de.bravivan.dorsano.completeness.domain.model.AboutMeStatementComponent
import de.bravivan.dorsano.completeness.domain.model.CompletenessComponent
import de.bravivan.dorsano.completeness.domain.model.PhotoComponent

class ProfileCompletenessComponentsCollectionFactoryImpl(private val translator: Translator) :
    ProfileCompletenessComponentsCollectionFactory {

    /**
     * The filter keeps this order, so an undone photo component comes first; if every component is
     * done, the result is empty.
     */
    override fun create(info: ProfileInformation) = listOf<CompletenessComponent>(
        PhotoComponent(info, translator),
        AboutMeStatementComponent(info, translator),
        AboutMeComponent(info, translator)
    ).filter { !it.isDone }
}
