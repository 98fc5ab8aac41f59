/*
 * Two-valued enum used in place of a plain Boolean flag.
 */
package de.bravivan.contract.contacts.domain.model

enum class ReloadFlag {
    TRUE,
    FALSE
}
