/*
 * Stores the given consent type through the repository and maps its result onto this use case's
 * own Result.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.SetUserConsentUseCase
import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.user.domain.repository.MyUserRepository

class SetUserConsentUseCaseImpl(private val myUserRepository: MyUserRepository) :
    SetUserConsentUseCase {
    override suspend operator fun invoke(type: ConsentType): SetUserConsentUseCase.Result {
        // Only the branch carries over, and any payload or error detail is dropped.
        return when (myUserRepository.setUserConsent(type)) {
            is de.bravivan.core.models.Result.Success -> SetUserConsentUseCase.Result.Success
            is de.bravivan.core.models.Result.Error -> SetUserConsentUseCase.Result.Error
        }
    }
}
