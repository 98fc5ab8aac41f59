package de.bravivan.messenger.app.profile.editable.domain.usecase

import usecase.ResetUseCase

/**
 * Narrows the shared reset contract to the editable profile.
 */
interface ResetDorsaNoUseCase : ResetUseCase {
    override fun reset()
}
