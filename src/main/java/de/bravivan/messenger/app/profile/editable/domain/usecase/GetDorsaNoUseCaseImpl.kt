/*
 * Passes the refresh flag to the repository's getDorsaNo and returns its Result unchanged.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase

import de.bravivan.messenger.app.profile.editable.domain.repository.EditProfileRepository

class GetDorsaNoUseCaseImpl(private val editProfileRepository: EditProfileRepository) : GetDorsaNoUseCase {
    override suspend fun invoke(refresh: Boolean) = editProfileRepository.getDorsaNo(refresh)
}
