/*
 * Names the states a message can be in, including the separate __UNKNOWN__ constant.
 */
package de.bravivan.communication.messaging.domain.model

enum class MessageStatus {
    READ,
    SENT,
    RECEIVED,
    READ_BY_RECEIVER,
    ANSWERED,
    __UNKNOWN__,
}
