/*
 * Exposes one suspending call that hands random-user creation to the repository and returns its
 * Result unchanged.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

import backstage.InternalBackstageRepository
import de.bravivan.core.models.Result
import de.bravivan.messenger.app.settings.debugsettings.domain.model.RandomUser

class CreateRandomUserUseCase(
    private val internalBackstageRepository: InternalBackstageRepository,
) {
    suspend operator fun invoke(): Result<RandomUser> = internalBackstageRepository.createRandomUser()
}
