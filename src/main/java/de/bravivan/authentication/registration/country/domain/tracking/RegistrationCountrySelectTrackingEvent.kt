/*
 * Singleton event that supplies only a Firebase event name, for changing the selected registration
 * country.
 */
package de.bravivan.authentication.registration.country.domain.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object RegistrationCountrySelectTrackingEvent : FirebaseEvent {
    override val firebaseEventName = "Registration_countrySelector_change"
}
