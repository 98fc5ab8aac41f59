/*
 * Lists every user action the location settings screen can report, as one sealed hierarchy.
 * Actions without data are singleton objects. Actions with data are data classes that carry the
 * zip text, a flag, the slider float, a country or a map point.
 */
package de.bravivan.searchsettings.location.view.model

import com.google.android.gms.maps.model.LatLng

sealed class LocationSettingsUiEvent {
    data class OnZipCodeChanged(val zipCode: String) : LocationSettingsUiEvent()
    object OnZipCodeConfirmed : LocationSettingsUiEvent()
    object OnClearZipClicked : LocationSettingsUiEvent()
    data class OnExpandChanged(val expanded: Boolean) : LocationSettingsUiEvent()
    data class OnPermissionResult(val granted: Boolean) : LocationSettingsUiEvent()
    /**
     * Carries the raw slider float; converting it to a radius is left to whoever handles the
     * event.
     */
    data class OnSliderValueChanged(val sliderValue: Float) : LocationSettingsUiEvent()
    object OnSnackbarActionClicked : LocationSettingsUiEvent()
    object UserMessageDisplayed : LocationSettingsUiEvent()
    data object OnClickBlocked : LocationSettingsUiEvent()
    data class OnCountrySelected(val countryOption: CountryOption) : LocationSettingsUiEvent()
    data class OnMapClicked(val location: LatLng) : LocationSettingsUiEvent()
}
