/*
 * Operator contract, so an instance can be called directly with the flag.
 */
package de.bravivan.contract.contacts.domain

interface SetContactsNeedUpdateUseCase {
    operator fun invoke(needsUpdate: Boolean)
}
