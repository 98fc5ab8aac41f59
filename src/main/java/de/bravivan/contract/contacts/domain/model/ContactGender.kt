/*
 * Two gender values; Contact.gender can also be null when unset.
 */
package de.bravivan.contract.contacts.domain.model

enum class ContactGender { FEMALE, MALE }
