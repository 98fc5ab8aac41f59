package toggles

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase

/**
 * Implemented by the application, which hands out the toggle check of its graph; the fragments'
 * compose views provide it as [LocalIsFeatureEnabledUseCase] to everything they compose.
 */
interface IsFeatureEnabledUseCaseProvider {
    /**
     * A different instance provided to a composition reruns the isFeatureEnabled checks beneath
     * it.
     */
    fun isFeatureEnabledUseCase(): IsFeatureEnabledUseCase
}
