/*
 * Contract for fetching a lifestyle by id; both the id and the result may be null.
 */
package de.bravivan.elementvalues.contract.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.Lifestyle

interface GetLifestyleUseCase {
    operator fun invoke(id: Long?): Lifestyle?
}
