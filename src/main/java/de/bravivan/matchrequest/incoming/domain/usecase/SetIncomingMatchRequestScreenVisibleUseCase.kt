/*
 * Writes the screen's visibility into a shared FlagHolder and returns whatever setFlag returns.
 */
package de.bravivan.matchrequest.incoming.domain.usecase

import app.controller.FlagHolder

class SetIncomingMatchRequestScreenVisibleUseCase(
    private val store: FlagHolder,
) {
    operator fun invoke(visible: Boolean) = store.setFlag(visible)
}
