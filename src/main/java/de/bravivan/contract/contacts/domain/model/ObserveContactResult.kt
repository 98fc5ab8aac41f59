package de.bravivan.contract.contacts.domain.model

sealed class ObserveContactResult {

    /**
     * A single [Contact] is available.
     */
    data class Available(val contact: Contact) : ObserveContactResult()

    /**
     * The contact is not available
     */
    object Unavailable : ObserveContactResult()

    /**
     * Returns null for Unavailable, so callers need no when branch.
     */
    val contactOrNull: Contact? get() = (this as? Available)?.contact
}
