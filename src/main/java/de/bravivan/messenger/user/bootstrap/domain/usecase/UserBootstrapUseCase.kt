package de.bravivan.messenger.user.bootstrap.domain.usecase

import app.chat.shortcuts.ShortcutsOnLoginListener
import de.bravivan.contract.searchsettings.domain.RefreshSearchOptionsUseCase
import de.bravivan.contract.user.domain.RefreshOrInitializeMyUserUseCase
import de.bravivan.contract.user.settings.domain.usecase.InitializeBaseSettingsUseCase
import de.bravivan.onboardingfeatures.domain.usecase.LoadOnboardingFeaturesUseCase
import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Loads what the logged-in user's main screen needs: the own user, the base settings, the search
 * options, the onboarding features and the paywall subscription status, and clears the chat
 * shortcuts left over from an earlier login.
 */
class UserBootstrapUseCase(
    private val refreshSearchOptions: RefreshSearchOptionsUseCase,
    private val initializeBaseSettings: InitializeBaseSettingsUseCase,
    private val refreshOrInitializeMyUser: RefreshOrInitializeMyUserUseCase,
    private val loadOnboardingFeatures: LoadOnboardingFeaturesUseCase,
    private val loadPaywallSubscriptionStatus: LoadPaywallSubscriptionStatusUseCase,
    private val shortcutsOnLoginListener: ShortcutsOnLoginListener,
) {

    /**
     * The own user comes first, since the settings and search options belong to it; the remaining
     * loads do not depend on each other and run side by side. Returns when all of them are done.
     */
    suspend operator fun invoke() {
        refreshOrInitializeMyUser()
        coroutineScope {
            val loads = listOf(
                async { initializeBaseSettings() },
                async { refreshSearchOptions() },
                async { loadOnboardingFeatures() },
                async { loadPaywallSubscriptionStatus() },
                async { shortcutsOnLoginListener.onLogin() },
            )
            loads.forEach { it.await() }
        }
    }
}
