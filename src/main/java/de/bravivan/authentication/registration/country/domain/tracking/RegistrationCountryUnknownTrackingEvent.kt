/*
 * Singleton event that supplies only a Firebase event name, for the unknown case in the
 * registration country selector.
 */
package de.bravivan.authentication.registration.country.domain.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object RegistrationCountryUnknownTrackingEvent : FirebaseEvent {
    override val firebaseEventName = "Registration_countrySelector_unknown"
}
