/*
 * Creates the screen's view model bound to a given SignUpData.
 */
package userintent

import de.bravivan.contract.auth.domain.model.SignUpData

interface RegistrationUserIntentViewModelFactory {

    fun create(signUpData: SignUpData): RegistrationUserIntentViewModelImpl
}
