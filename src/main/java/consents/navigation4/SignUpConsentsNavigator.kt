/*
 * Builds navigation directions for the sign-up flow. The registration directions pair an action id
 * read from the injected ConsentsDirectionSource count with an argument bundle from
 * ConsentsArgsFactory, marked with the REGISTRATION source. The other two methods delegate to
 * RegistrationUserIntentFragmentDirections actions and pass the sign-up data through.
 */
package consents.navigation4

import android.os.Bundle
import consents.ConsentsArgsFactory
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource
import androidx.navigation.NavDirections
import userintent.RegistrationUserIntentFragmentDirections

class SignUpConsentsNavigator(
    private val consentsArgsFactory: ConsentsArgsFactory,
    private val consentsDirectionProvider: ConsentsDirectionSource
) {
    fun createRegistrationDirections(signUpData: SignUpData): NavDirections =
        ConsentsDirection(
            actionId = consentsDirectionProvider.count,
            arguments = consentsArgsFactory.createArgs(
                consentsSource = ConsentsSource.REGISTRATION,
                signUpData = signUpData
            )
        )

    fun createSignUpConsentsDirections(signUpData: SignUpData): NavDirections =
        RegistrationUserIntentFragmentDirections.toRegistrationEmail(signUpData)

    fun createOnboardingDirections(signUpData: SignUpData): NavDirections =
        RegistrationUserIntentFragmentDirections.toRegistrationZentevan(signUpData)

    /**
     * A minimal NavDirections that holds an action id and bundle supplied at runtime, so an id
     * read from a provider can be navigated to.
     */
    class ConsentsDirection(
        override val actionId: Int,
        override val arguments: Bundle
    ) : NavDirections
}
