/*
 * Four contact states; ChatContact counts only ACTIVE as active.
 */
package de.bravivan.chats.contract.domain.model

enum class ContactStatus {
    ACTIVE, INACTIVE, DISMISSED, DELETED
}
