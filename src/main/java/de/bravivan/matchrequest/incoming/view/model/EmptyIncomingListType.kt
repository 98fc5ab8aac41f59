/*
 * Names the three cases in which the incoming list is empty.
 */
package de.bravivan.matchrequest.incoming.view.model

enum class EmptyIncomingListType {
    INCOMPLETE_PROFILE,
    NO_CONTACTS,
    HAS_CONTACTS
}
