package app.verification2

import de.bravivan.network.common.models.VerificationBlockerReason

/**
 * Told when the server refuses a request until the user verifies themselves
 * (VerificationBlockerInterceptor reads the reason from the 403 body).
 */
interface VerificationBlockerListener {
    /**
     * Called with the reason the server gave for refusing the request.
     */
    fun onVerificationBlocked(reason: VerificationBlockerReason)
}
