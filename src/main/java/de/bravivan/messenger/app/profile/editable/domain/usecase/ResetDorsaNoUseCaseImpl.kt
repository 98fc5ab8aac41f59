/*
 * Delegates reset straight to the injected EditProfileRepository and does no other work.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase

import de.bravivan.dorsano.core.domain.EditProfileRepository

class ResetDorsaNoUseCaseImpl(private val editProfileRepository: EditProfileRepository) : ResetDorsaNoUseCase {
    override fun reset() {
        editProfileRepository.reset()
    }
}
