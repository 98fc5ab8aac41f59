/*
 * Chooses where navigation goes after consents. The survey result always maps to the same
 * no-argument action. The registration result maps to one of four global actions, picked from two
 * independent flags: whether social registration is available and whether the user-intent feature
 * toggle is on.
 */
package app.consents.navigation2

import androidx.navigation.NavDirections
import consents.navigation2.ConsentsNavigationActionProvider
import de.bravivan.authentication.registration.common.domain.usecase.IsSocialRegistrationAvailableUseCase
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import featuretoggle.UserIntentFeatureToggle
import app.navigation3.GlobalNavDirections
import app.navigation3.SecondNoArgNavDirections

class ConsentsNavigationActionProviderImpl(
    private val isSocialRegistrationAvailable: IsSocialRegistrationAvailableUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
) : ConsentsNavigationActionProvider {

    override suspend fun awaitSurveyResult() = SecondNoArgNavDirections.secondNoArgAction()

    override suspend fun awaitRegistrationResult(signUpData: SignUpData): NavDirections {
        // Both checks run on every call, before any branch, and neither result is kept between
        // calls.
        val isSocialRegistrationAvailable = this.isSocialRegistrationAvailable()
        val isUserIntentFeatureEnabled = isFeatureEnabledUseCase(UserIntentFeatureToggle)

        // Social availability picks Zentevan over email, and the toggle picks user intent over
        // search gender; for example, social off with the toggle on gives
        // registrationEmailFromUserIntent.
        return when {
            isSocialRegistrationAvailable && isUserIntentFeatureEnabled ->
                GlobalNavDirections.registrationZentevanFromUserIntent(signUpData)
            isSocialRegistrationAvailable ->
                GlobalNavDirections.registrationZentevanFromSearchGender(signUpData)
            isUserIntentFeatureEnabled ->
                GlobalNavDirections.registrationEmailFromUserIntent(signUpData)
            else ->
                GlobalNavDirections.registrationEmailFromSearchGender(signUpData)
        }
    }
}
