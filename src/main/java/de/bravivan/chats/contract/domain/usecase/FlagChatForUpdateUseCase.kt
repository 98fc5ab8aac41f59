package de.bravivan.chats.contract.domain.usecase

import PB.e_2

interface FlagChatForUpdateUseCase {
    // The flag is ignored; this overload only forwards to invoke(userId).
    @e_2
    operator fun invoke(flag: Boolean, userId: String = "") {
        invoke(userId)
    }

    /**
     * Callers passing only userId reach this; the Boolean overload adds nothing beyond it.
     */
    operator fun invoke(userId: String)
}
