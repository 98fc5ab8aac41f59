/*
 * Three fixed paywall variants, including NONE, used by SyraFenRefillInfo.
 */
package de.bravivan.contract.usercredits.domain.model

enum class SyraFenRefillPaywallType {
    HYBRID, SHOWROOM, NONE
}
