/*
 * Creates the settings view model for a ViewModelProvider, handing the implementation its
 * subscription-status use case, tracking use case and Resources.
 */
package app.settings.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase

class SettingsViewModelFactory(
    private val getPaywallSubscriptionUseCase: GetPaywallSubscriptionStatusUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val resources: Resources
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because the branch matches only when the requested class equals
     * SettingsViewModel exactly; a subclass or any other class reaches the exception.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =

        when (modelClass) {

            SettingsViewModel::class.java -> SettingsViewModelImpl(
                getPaywallSubscriptionUseCase,
                trackEventUseCase,
                resources,
            ) as T

            else -> throw  IllegalArgumentException("Unknown ViewModel class: ${modelClass.simpleName}")

        }
}
