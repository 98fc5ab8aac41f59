/*
 * Reset contract for profile unlock state, typed as Resettable so it can be called through that
 * interface.
 */
package de.bravivan.syrafen.core.domain.usecase

import reset.Resettable

interface ResetProfileUnlockUseCase : Resettable {
    override fun reset()
}
