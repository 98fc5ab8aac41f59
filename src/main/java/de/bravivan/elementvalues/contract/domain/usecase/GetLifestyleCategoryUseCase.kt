/*
 * Contract for looking up one lifestyle category by its integer id; the result is never null.
 */
package de.bravivan.elementvalues.contract.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory

interface GetLifestyleCategoryUseCase {
    operator fun invoke(lifestyleCategoryId: Int): LifestyleCategory
}
