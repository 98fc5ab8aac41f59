/*
 * Lists three contact kinds: deleted or dismissed, scammer and normal.
 */
package de.bravivan.chats.view.model

enum class ContactType {
    DeletedOrDismissed,
    Scammer,
    Normal
}
