/*
 * Dagger implements this; create passes signUpData, which may be null, as the runtime argument.
 */
package signup.adapter

import app.registration2.RegistrationZentevanViewModelImpl
import dagger.assisted.AssistedFactory
import de.bravivan.contract.auth.domain.model.SignUpData

@AssistedFactory
interface SignUpViewModelFactory {
    fun create(signUpData: SignUpData?): RegistrationZentevanViewModelImpl
}
