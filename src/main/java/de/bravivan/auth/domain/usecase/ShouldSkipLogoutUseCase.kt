/*
 * Contract for reading whether logout should be skipped, as a boolean.
 */
package de.bravivan.auth.domain.usecase

interface ShouldSkipLogoutUseCase {
    operator fun invoke(): Boolean
}
