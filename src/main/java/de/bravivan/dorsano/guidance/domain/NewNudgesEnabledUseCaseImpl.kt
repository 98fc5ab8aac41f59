/*
 * Reports whether the new nudges feature is on by passing the NewNudgesToggle descriptor to the
 * injected feature check and returning its answer.
 */
package de.bravivan.dorsano.guidance.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase

internal class NewNudgesEnabledUseCaseImpl(private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase) :
    NewNudgesEnabledUseCase {
    override suspend operator fun invoke(): Boolean = isFeatureEnabledUseCase.invoke(NewNudgesToggle)
}
