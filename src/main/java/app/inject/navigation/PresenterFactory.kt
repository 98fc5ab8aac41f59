package app.inject.navigation

import androidx.lifecycle.S_2
import registration.country.view.RegistrationCountryViewModelImpl

/**
 * Creates the registration-country view model from a saved-state handle.
 */
interface PresenterFactory {
    fun createPresenter(savedStateHandle: S_2): RegistrationCountryViewModelImpl
}
