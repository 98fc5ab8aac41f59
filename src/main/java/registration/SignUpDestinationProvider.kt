/*
 * Maps sign-up data to the navigation directions for the sign-up screen.
 */
package registration

import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData

interface SignUpDestinationProvider {

    fun buildSignUpDestination(signUpData: SignUpData): NavDirections
}
