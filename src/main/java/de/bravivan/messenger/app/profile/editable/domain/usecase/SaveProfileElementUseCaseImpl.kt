/*
 * Hands each ProfileElement straight to the repository's saveProfileElement and returns its Result
 * unchanged, adding no validation or mapping of its own.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase

import de.bravivan.messenger.app.profile.data.model.ProfileElement
import de.bravivan.messenger.app.profile.editable.domain.repository.EditProfileRepository

class SaveProfileElementUseCaseImpl(
    private val editProfileRepository: EditProfileRepository
) : SaveProfileElementUseCase {
    override suspend fun invoke(profileElement: ProfileElement) = editProfileRepository.saveProfileElement(profileElement)
}
