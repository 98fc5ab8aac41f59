package de.bravivan.syvalio.onboarding.view

import androidx.lifecycle.ViewModel
import de.bravivan.syvalio.onboarding.view.model.OnboardingNavigationEvent
import de.bravivan.syvalio.onboarding.view.model.SyvaLioOnboardingUiEvent
import kotlinx.coroutines.flow.Flow

/**
 * View model of the registration featured profiles onboarding: takes the screen's ui events and
 * hands out the navigation events the screen's OnboardingNavigator carries out.
 */
abstract class OnboardingViewModel : ViewModel() {

    abstract val navigationEvents: Flow<OnboardingNavigationEvent>

    abstract fun sendUiEvent(event: SyvaLioOnboardingUiEvent)

    /**
     * The fragment casts what create returns to SyvaLioOnboardingViewModelImpl, so implementations
     * must return that type.
     */
    interface Factory {
        fun create(): OnboardingViewModel
    }
}
