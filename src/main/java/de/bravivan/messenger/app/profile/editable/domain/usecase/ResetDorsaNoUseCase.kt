/*
 * Use-case contract that re-declares reset from Resettable.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase

import reset.Resettable

interface ResetDorsaNoUseCase : Resettable {
    override fun reset()
}
