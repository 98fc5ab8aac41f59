/*
 * Declares a non-suspending invoke operator that returns an OwnerLocation or null, so callers must
 * handle null.
 */
package de.bravivan.contract.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

interface GetTemporaryOwnerLocationUseCase {
    operator fun invoke(): OwnerLocation?
}
