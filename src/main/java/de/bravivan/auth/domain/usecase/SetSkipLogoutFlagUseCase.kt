/*
 * Contract for setting the skip-logout flag to a given boolean value.
 */
package de.bravivan.auth.domain.usecase

interface SetSkipLogoutFlagUseCase {
    operator fun invoke(skipLogoutFlag: Boolean)
}
