/*
 * Reads whether the logout step should currently be skipped.
 */
package de.bravivan.messenger.oauth.domain

interface ShouldSkipLogoutUseCase {
    operator fun invoke() : Boolean
}
