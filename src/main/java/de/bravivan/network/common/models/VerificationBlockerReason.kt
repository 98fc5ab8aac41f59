package de.bravivan.network.common.models

/**
 * Why the server blocks the user's requests until they verify themselves; the name is the error
 * code of the 403 body (compared ignoring case).
 */
enum class VerificationBlockerReason {
    ONE_TIME_PASSWORD_VERIFICATION,
}
