/*
 * Models the four kinds of login request as a sealed hierarchy. Each kind carries its credentials
 * and an optional value-compensation acceptance flag, and reports a grant type string equal to the
 * matching OAuthApi default.
 */
package de.bravivan.auth.domain.model

sealed class LoginRequest {
    /**
     * Nullable and defaulting to null in every subclass, so a request can be built without setting
     * it.
     */
    abstract val hasAcceptedValueCompensation: Boolean?

    data class WithEmailAndPassword @JvmOverloads constructor(
        override val hasAcceptedValueCompensation: Boolean? = null,
        val email: String,
        val password: String
    ) : LoginRequest() {
        override fun grantType() = "password"
    }

    data class WithRefreshToken @JvmOverloads constructor(
        override val hasAcceptedValueCompensation: Boolean? = null,
        val refreshToken: String
    ) : LoginRequest() {
        override fun grantType() = "refresh_token"
    }

    data class WithGoogleIdToken @JvmOverloads constructor(
        override val hasAcceptedValueCompensation: Boolean? = null,
        val googleIdToken: String
    ) : LoginRequest() {
        override fun grantType() = "google"
    }

    data class WithVerificationCode @JvmOverloads constructor(
        override val hasAcceptedValueCompensation: Boolean? = null,
        val email: String,
        val password: String,
        val verificationCode: String
    ) : LoginRequest() {
        override fun grantType() = "verification_code"
    }

    /**
     * All four subclasses override this, so none of them returns "unspecified".
     */
    open fun grantType() = "unspecified"

    /**
     * Returns a copy of the same subclass with only the flag replaced. Because the class is
     * sealed, this when needs no else branch, and a new subclass will not compile until it is
     * added here.
     */
    fun changeValueCompensationAcceptance(
        hasAcceptedValueCompensation: Boolean?
    ): LoginRequest = when (this) {
        is WithRefreshToken -> copy(hasAcceptedValueCompensation = hasAcceptedValueCompensation)
        is WithEmailAndPassword -> copy(hasAcceptedValueCompensation = hasAcceptedValueCompensation)
        is WithGoogleIdToken -> copy(hasAcceptedValueCompensation = hasAcceptedValueCompensation)
        is WithVerificationCode -> copy(hasAcceptedValueCompensation = hasAcceptedValueCompensation)
    }
}
