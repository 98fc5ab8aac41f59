package app.selrilix

import de.bravivan.contract.googleauth.domain.model.AuthResult

/**
 * What a sign-in of the login pre-selector ended with; the Google sign-in's own outcome
 * (token, error or cancel) is in [Success.authResult].
 */
sealed interface SelriLixSignInResult {
    /**
     * The only subtype, so a when over this interface needs just this branch.
     */
    data class Success(val authResult: AuthResult) : SelriLixSignInResult
}
