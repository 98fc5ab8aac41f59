/*
 * Reports whether the My Song feature is on by passing MySongToggle to the shared feature-toggle
 * use case and returning its answer unchanged.
 */
package de.bravivan.mysong.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.mysong.contract.domain.IsMySongEnabledUseCase

internal class IsMySongEnabledUseCaseImpl(
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
) : IsMySongEnabledUseCase {
    override suspend fun invoke(): Boolean {
        return isFeatureEnabledUseCase.invoke(MySongToggle)
    }
}
