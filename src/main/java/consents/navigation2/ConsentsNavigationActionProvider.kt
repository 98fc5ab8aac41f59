package consents.navigation2

import J2.u_2
import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * Both calls suspend until a result is ready, then return the destination to navigate to.
 */
interface ConsentsNavigationActionProvider {
    suspend fun awaitSurveyResult(): u_2

    suspend fun awaitRegistrationResult(signUpData: SignUpData): u_2
}
