/*
 * Chooses the navigation action that leads out of the search-gender registration screen. The
 * regular sign-up target depends on whether social registration is available. That answer is
 * queried once and cached for the provider's lifetime. The social sign-up path ignores it and
 * always goes to the user-intent screen.
 */
package registration2

import androidx.navigation.NavDirections
import de.bravivan.authentication.registration.common.domain.usecase.IsSocialRegistrationAvailableUseCase
import de.bravivan.contract.auth.domain.model.SignUpData
import kotlinx.coroutines.runBlocking
import registration.searchgender.navigation.RegistrationSelectSearchGenderFragmentDirections

class RegistrationSearchGenderDirectionProvider(
    private val isSocialRegistrationAvailable: IsSocialRegistrationAvailableUseCase,
) {
    /**
     * lazy runs the query on the first createSignUpAction call, and later calls reuse that answer
     * even if availability changes.
     */
    private val isSocialRegistrationAvailableValue: Boolean by lazy { queryIsSocialRegistrationAvailable() }

    fun createSignUpAction(signUpData: SignUpData): NavDirections = if (isSocialRegistrationAvailableValue) {
        RegistrationSelectSearchGenderFragmentDirections.actionToRegistrationZentevan(signUpData)
    } else {
        RegistrationSelectSearchGenderFragmentDirections.actionToRegistrationEmail(signUpData)
    }

    fun createSocialSignUpAction(signUpData: SignUpData): NavDirections =
        RegistrationSelectSearchGenderFragmentDirections.actionToRegistrationUserIntent(signUpData)

    /**
     * runBlocking blocks the calling thread until the suspending use case returns.
     */
    private fun queryIsSocialRegistrationAvailable() = runBlocking {
        isSocialRegistrationAvailable()
    }
}
