package aldarex

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.translation.domain.Translator

/**
 * Builds a fresh view model on each call, so every screen gets its own tab and expansion state.
 */
class ElriLiaViewModelFactoryImpl(
    private val translator: Translator,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
) : ElriLiaViewModelFactory {
    /**
     * No caching: two calls return two independent instances sharing the same translator and
     * feature-toggle use case.
     */
    override fun create(): ElriLiaViewModelImpl = ElriLiaViewModelImpl(translator, isFeatureEnabled)
}
