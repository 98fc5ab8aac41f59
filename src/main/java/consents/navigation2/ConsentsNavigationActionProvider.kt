/*
 * Supplies navigation directions that are known only after awaiting a survey or registration
 * result.
 */
package consents.navigation2

import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData

interface ConsentsNavigationActionProvider {
    suspend fun awaitSurveyResult(): NavDirections

    suspend fun awaitRegistrationResult(signUpData: SignUpData): NavDirections
}
