/*
 * Turns a login result plus the consent flag into the splash screen's next destination, checked in
 * a fixed priority order.
 */
package app.injection

import de.bravivan.auth.domain.model.LoginResult

class LoginResponseToBootstrapNavigationEventMapper {

    fun mapToNavigationEvent(loginResult: LoginResult, hasConsent: Boolean): SplashNavigationEvent {
        // Any result other than Success, whatever its subtype, sends the user to the start screen.
        return when(loginResult) {
            is LoginResult.Success -> resolveSuccessNavigationEvent(loginResult, hasConsent)
            else -> SplashNavigationEvent.NavigateToStart
        }
    }

    private fun resolveSuccessNavigationEvent(success: LoginResult.Success, hasConsent: Boolean): SplashNavigationEvent {
        // An unfinished questionnaire wins over missing consent, so a user with both pending goes
        // to the questionnaire first.
        return if(!success.oAuthData.questionnaireFinished){
            SplashNavigationEvent.NavigateToQuestionnaire
        }
        else if(!hasConsent) {
            SplashNavigationEvent.NavigateToConsents
        }
        else{
            SplashNavigationEvent.NavigateToMainActivityAndFinish
        }
    }
}
