/*
 * Lists the genders a contact can carry, including an UNKNOWN case.
 */
package de.bravivan.contacts.domain.model

enum class ContactGender {
    FEMALE, MALE, DIVERSE, UNKNOWN;
}
