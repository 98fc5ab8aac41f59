package de.bravivan.matchrequest.contract.incoming.domain.usecase

import app.controller.FlagHolder

/**
 * Reads the flag that SetIncomingMatchRequestScreenVisibleUseCase writes: true while the incoming
 * match request screen is shown.
 */
class IsIncomingMatchRequestScreenVisibleUseCase(
    private val store: FlagHolder,
) {
    /**
     * Reads the flag on every call; nothing is cached here.
     */
    operator fun invoke(): Boolean = store.flag
}
