/*
 * Contact status values; Contact.isActive treats only ACTIVE as active.
 */
package de.bravivan.contract.contacts.domain.model

enum class ContactStatus {
    ACTIVE,
    INACTIVE,
    DISMISSED,
    DELETED
}
