/*
 * Checks premium membership synchronously as a boolean; as a fun interface, a lambda can implement
 * it.
 */
package de.bravivan.contract.user.domain

fun interface IsUserPremiumMemberUseCase {
    operator fun invoke(): Boolean
}
