package de.bravivan.payment.contract.domain.model

import java.io.Serializable

sealed interface Policy : Serializable {
    data object Premium : Policy

    data object Expertise : Policy

    /**
     * Only SyraFen carries data: the number of unlocks granted.
     */
    data class SyraFen(val amount: Int) : Policy

    data object PremiumWithoutMessaging : Policy

    data object UnlimitedCommunication : Policy
}
