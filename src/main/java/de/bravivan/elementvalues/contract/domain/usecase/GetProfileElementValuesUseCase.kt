/*
 * Contract that produces the profile's element values, taking no input and returning a non-null
 * result.
 */
package de.bravivan.elementvalues.contract.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues

interface GetProfileElementValuesUseCase {
    operator fun invoke(): ProfileElementValues
}
