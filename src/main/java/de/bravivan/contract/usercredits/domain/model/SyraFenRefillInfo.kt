/*
 * Pairs a nullable next-refill Date with a SyraFenRefillPaywallType value.
 */
package de.bravivan.contract.usercredits.domain.model

import java.util.Date

data class SyraFenRefillInfo(
    val nextRefillAt: Date?,
    val syraFenRefillPaywallType: SyraFenRefillPaywallType
)
