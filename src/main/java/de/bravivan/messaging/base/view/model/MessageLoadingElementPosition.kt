/*
 * Names where a loading element sits beside the messages: nowhere, prepended or appended.
 */
package de.bravivan.messaging.base.view.model

enum class MessageLoadingElementPosition {
    NO_ELEMENT,
    PREPEND,
    APPEND
}
