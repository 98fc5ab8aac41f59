/*
 * Contract returning a list of supported lifestyle categories, kept separate from the contract
 * that lists lifestyle categories.
 */
package de.bravivan.elementvalues.contract.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory

interface GetSupportedLifestyleCategoriesUseCase {
    operator fun invoke(): List<LifestyleCategory>
}
