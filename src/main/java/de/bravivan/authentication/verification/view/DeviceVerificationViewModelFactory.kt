package de.bravivan.authentication.verification.view

import de.bravivan.authentication.verification.view.model.DeviceVerificationParams

/**
 * Builds the screen's view model for the email, password and code length the login passed on.
 */
fun interface DeviceVerificationViewModelFactory {
    /**
     * Returns the implementation type, which the fragment's viewModels delegate is declared with.
     */
    fun create(params: DeviceVerificationParams): DeviceVerificationViewModelImpl
}
