/*
 * Creates the registration country view model from a SavedStateHandle, hiding how it is
 * constructed.
 */
package app.inject.navigation

import androidx.lifecycle.SavedStateHandle
import registration.country.view.RegistrationCountryViewModelImpl

interface PresenterFactory {
    fun createPresenter(savedStateHandle: SavedStateHandle): RegistrationCountryViewModelImpl
}
