/*
 * Supplies the navigation action that carries sign-up data forward.
 */
package signup.navigation

import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData

interface SignUpActionProvider {
    fun provideAction(signUpData: SignUpData): NavDirections
}
