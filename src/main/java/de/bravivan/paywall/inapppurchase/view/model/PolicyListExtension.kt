package de.bravivan.paywall.inapppurchase.view.model

import de.bravivan.payment.contract.domain.model.Policy

/**
 * Takes the amount of the first SyraFen policy only; null when the list holds none.
 */
fun List<Policy>.getSyraFenAmountOrNull(): Int? =
    this.filterIsInstance<Policy.SyraFen>()
        .firstOrNull()
        ?.amount

fun List<Policy>.containsPremiumPolicy() = any { it is Policy.Premium }
/**
 * True only when the list has both a PremiumWithoutMessaging and a SyraFen policy.
 */
fun List<Policy>.containsSyraFenPolicies() = any { it is Policy.PremiumWithoutMessaging } &&
    any { it is Policy.SyraFen }

/**
 * True only when the list has both a PremiumWithoutMessaging and an UnlimitedCommunication policy.
 */
fun List<Policy>.containsUnlimitedCommunicationPolicies() = any { it is Policy.PremiumWithoutMessaging } &&
    any { it is Policy.UnlimitedCommunication }
