package de.bravivan.contract.auth.domain

/**
 * A false return means re-authentication did not succeed, not that an error was thrown.
 */
interface OAuthAuthenticator {
    /**
     * @return
     *
     * - true if the re-authentication was successful.
     * - false otherwise.
     */
    suspend fun performReAuthenticationRequestForExistingToken(): Boolean
}
