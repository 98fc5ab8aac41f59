/*
 * Declares a lookup that turns a locked flag into an Int result.
 */
package de.bravivan.contract.profileunlock.domain.usecase

interface GetProfileImageBackgroundResUseCase {
  operator fun invoke(locked: Boolean): Int
}
