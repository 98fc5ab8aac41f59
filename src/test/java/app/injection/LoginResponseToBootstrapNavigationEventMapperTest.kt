package app.injection

import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.auth.domain.model.OAuthToken
import org.junit.Assert.assertEquals
import org.junit.Test

/** Where the launcher goes after its bootstrap: the order of the questionnaire and consent checks. */
class LoginResponseToBootstrapNavigationEventMapperTest {

    private val mapper = LoginResponseToBootstrapNavigationEventMapper()
    private val request = LoginRequest.WithRefreshToken(refreshToken = "refresh")

    /**
     * Only questionnaireFinished varies; the other token fields stay fixed.
     */
    private fun success(questionnaireFinished: Boolean) = LoginResult.Success(
        request,
        OAuthToken("access", "refresh", false, questionnaireFinished, false, false, "", "", "", "", 3600, 0)
    )

    @Test
    fun aLoggedInUserGoesToTheQuestionnaireFirstThenToConsentsThenToTheMainScreen() {
        // The questionnaire is checked before consent: an unfinished one wins even when consent is
        // missing.
        assertEquals(SplashNavigationEvent.NavigateToQuestionnaire, mapper.mapToNavigationEvent(success(false), hasConsent = false))
        assertEquals(SplashNavigationEvent.NavigateToConsents, mapper.mapToNavigationEvent(success(true), hasConsent = false))
        assertEquals(SplashNavigationEvent.NavigateToMainActivityAndFinish, mapper.mapToNavigationEvent(success(true), hasConsent = true))
    }

    @Test
    fun aLoginThatDidNotSucceedLeadsBackToStart() {
        // Any result other than Success goes to the start, even when consent is given.
        val blocked = LoginResult.Blocked(request, blockedTimeMillis = 60_000, errorCode = "BLOCKED")
        assertEquals(SplashNavigationEvent.NavigateToStart, mapper.mapToNavigationEvent(blocked, hasConsent = true))
    }
}
