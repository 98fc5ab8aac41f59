/*
 * Conversation stages where CONFIRMED and ONGOING both count as confirmed, and REQUEST is the
 * default.
 */
package de.bravivan.contract.messaging.base.domain.model

enum class ConversationStatus {
    REQUEST,
    CONFIRMED,
    ONGOING,
    ;

    fun isConfirmed() = this == CONFIRMED || this == ONGOING

    companion object {
        val default: ConversationStatus = REQUEST
    }
}
