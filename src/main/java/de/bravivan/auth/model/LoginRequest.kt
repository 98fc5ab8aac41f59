/*
 * Describes login requests as four sealed variants, each carrying its own credentials, a grant
 * type string and a nullable acceptance flag. changeValueCompensationAcceptance returns a copy of
 * the same variant with only that flag replaced, and the original stays unchanged.
 */
package de.bravivan.auth.model

sealed class LoginRequest {

    /**
     * Starts as null when a variant is built through its secondary constructor, and changes only
     * by copying.
     */
    abstract val hasAcceptedValueCompensation: Boolean?

    fun changeValueCompensationAcceptance(value: Boolean?) = when (this) {
        is WithEmailAndPassword -> copy(hasAcceptedValueCompensation = value)
        is WithRefreshToken -> copy(hasAcceptedValueCompensation = value)
        is WithVerificationCode -> copy(hasAcceptedValueCompensation = value)
        is WithGoogleIdToken -> copy(hasAcceptedValueCompensation = value)
    }

    data class WithEmailAndPassword(
        override val hasAcceptedValueCompensation: Boolean? = null,
        val email: String,
        val password: String
    ) : LoginRequest() {

        override fun grantType(): String = "password"

        /**
         * Allows positional construction without the flag, since the defaulted flag comes first
         * and would otherwise need named arguments.
         */
        constructor(email: String, password: String) : this(null, email, password)
    }

    data class WithVerificationCode(
        override val hasAcceptedValueCompensation: Boolean? = null,
        val email: String,
        val password: String,
        val verificationCode: String
    ) : LoginRequest() {

        override fun grantType(): String = "verification_code"

        /**
         * Uses the same positional shortcut, so the flag starts as null.
         */
        constructor(email: String, password: String, verificationCode: String) : this(
                null,
                email,
                password,
                verificationCode
        )
    }

    data class WithRefreshToken(
        override val hasAcceptedValueCompensation: Boolean? = null,
        val refreshToken: String
    ) : LoginRequest() {

        override fun grantType(): String = "refresh_token"

        constructor(refreshToken: String) : this(null, refreshToken)
    }

    data class WithGoogleIdToken(
        override val hasAcceptedValueCompensation: Boolean? = null,
        val googleIdToken: String
    ) : LoginRequest() {

        /**
         * The grant type here is the single word "google", while the other variants use values
         * such as "refresh_token".
         */
        override fun grantType(): String = "google"

        constructor(googleIdToken: String) : this(null, googleIdToken)
    }

    /**
     * The 'grant_type' value for this request; each subtype provides its own.
     */
    open fun grantType(): String = "unspecified"
}
