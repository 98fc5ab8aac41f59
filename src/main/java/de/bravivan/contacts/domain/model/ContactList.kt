/*
 * Pairs the contacts to display with an EmptyContactListType value.
 */
package de.bravivan.contacts.domain.model

data class ContactList(
    val contacts: List<ContactWithMessage>,
    val emptyType: EmptyContactListType
)
