/*
 * Contract to read the temporarily stored owner location, which may be null.
 */
package de.bravivan.contract.legaldocument.domain.usecase

import de.bravivan.contract.legaldocument.domain.model.OwnerLocation

interface GetTemporaryOwnerLocationUseCase {
    operator fun invoke(): OwnerLocation?
}
