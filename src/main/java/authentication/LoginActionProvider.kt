/*
 * Chooses the authentication type the login flow continues with, starting from the stored method
 * and checking that it can still be used. Email stays only if a non-blank last username exists,
 * and Google only while social login is available. Every failed check, and a stored NONE, yields
 * NONE.
 */
package authentication

import authentication.data.AuthenticationTypeStore
import de.bravivan.authentication.common.domain.model.AuthenticationType
import de.bravivan.authentication.common.domain.model.AuthenticationType.EMAIL
import de.bravivan.authentication.common.domain.model.AuthenticationType.GOOGLE
import de.bravivan.authentication.common.domain.model.AuthenticationType.NONE
import de.bravivan.authentication.zentevan.domain.IsSocialLoginAvailableUseCase
import de.bravivan.contract.authentication.common.domain.GetLastUsernameUseCase

/**
 * Determines the authentication type the login flow continues with.
 */
class LoginActionProvider(
    private val authenticationTypeStore: AuthenticationTypeStore,
    private val isSocialLoginAvailable: IsSocialLoginAvailableUseCase,
    private val getLastEnteredUsername: GetLastUsernameUseCase,
) {

    private suspend fun getEmailActionState(): AuthenticationType {
        return if (isUsernameStoredInLocalStorage()) {
            EMAIL
        } else {
            NONE
        }
    }

    private suspend fun getSocialActionState(): AuthenticationType {
        return if (isSocialLoginAvailable()) {
            GOOGLE
        } else {
            NONE
        }
    }

    private suspend fun isUsernameStoredInLocalStorage(): Boolean {
        // A null username becomes "" through orEmpty, and whitespace-only names also count as
        // absent.
        return getLastEnteredUsername().orEmpty().isNotBlank()
    }

    /**
     * The stored method is returned unchanged or downgraded to NONE; it never switches between
     * EMAIL and GOOGLE.
     */
    suspend fun getNavigationActionState() = when (authenticationTypeStore.getAuthenticationMethod()) {
        EMAIL -> getEmailActionState()
        GOOGLE -> getSocialActionState()
        NONE -> NONE
    }
}
