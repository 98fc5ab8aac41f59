/*
 * Enumerates three placements: no element, prepended, or appended.
 */
package de.bravivan.messenger.messagingcore.view.model

enum class MessageLoadingElementPosition {
    NO_ELEMENT, PREPEND, APPEND
}
