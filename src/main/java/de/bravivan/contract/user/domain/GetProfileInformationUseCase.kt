/*
 * Looks up ProfileInformation through a suspending invoke; callers must handle a null result.
 */
package de.bravivan.contract.user.domain

import de.bravivan.contract.user.domain.model.ProfileInformation

interface GetProfileInformationUseCase {
    suspend operator fun invoke(): ProfileInformation?
}
