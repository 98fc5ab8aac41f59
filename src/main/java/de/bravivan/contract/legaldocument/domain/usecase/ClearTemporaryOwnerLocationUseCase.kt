/*
 * Contract to discard the temporarily stored owner location; it returns nothing.
 */
package de.bravivan.contract.legaldocument.domain.usecase

interface ClearTemporaryOwnerLocationUseCase {
    operator fun invoke()
}
