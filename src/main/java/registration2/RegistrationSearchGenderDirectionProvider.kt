package registration2

import J2.u_2
import de.bravivan.authentication.registration.common.domain.usecase.IsSocialRegistrationAvailableUseCase
import de.bravivan.contract.auth.domain.model.SignUpData
import kotlinx.coroutines.runBlocking
import registration.searchgender.navigation.RegistrationSelectSearchGenderFragmentDirections

class RegistrationSearchGenderDirectionProvider(
    private val isSocialRegistrationAvailable: IsSocialRegistrationAvailableUseCase,
) {
    /**
     * Evaluated once per instance on first use and then cached, so later changes to availability
     * are not seen.
     */
    private val isSocialRegistrationAvailableValue: Boolean by lazy { queryIsSocialRegistrationAvailable() }

    fun createSignUpAction(signUpData: SignUpData): u_2 = if (isSocialRegistrationAvailableValue) {
        RegistrationSelectSearchGenderFragmentDirections.actionToRegistrationZentevan(signUpData)
    } else {
        RegistrationSelectSearchGenderFragmentDirections.actionToRegistrationEmail(signUpData)
    }

    fun createSocialSignUpAction(signUpData: SignUpData): u_2 =
        RegistrationSelectSearchGenderFragmentDirections.actionToRegistrationUserIntent(signUpData)

    /**
     * Blocks the calling thread, usually the main thread, until the use case returns; it runs
     * once, at the first createSignUpAction call.
     */
    private fun queryIsSocialRegistrationAvailable() = runBlocking {
        isSocialRegistrationAvailable()
    }
}
