/*
 * Declares a non-suspending invoke operator that takes no arguments and returns nothing.
 */
package de.bravivan.contract.ownerlocation.domain.usecases

interface ClearTemporaryOwnerLocationUseCase {
    operator fun invoke()
}
