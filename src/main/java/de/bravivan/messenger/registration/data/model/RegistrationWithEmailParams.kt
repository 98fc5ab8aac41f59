/*
 * Holds the email, password and shared sign-up data for registering by email.
 */
package de.bravivan.messenger.registration.data.model

import de.bravivan.auth.model.SignUpData

data class RegistrationWithEmailParams(
    val email: String,
    val password: String,
    val signUpData: SignUpData,
)
