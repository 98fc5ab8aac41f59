/*
 * Four contact states; only NOCONTACT and INCOMING permit a like via likeAllowed.
 */
package de.bravivan.contract.matchprofile.domain.model

enum class ContactState {
    NOCONTACT,
    INCOMING,
    OUTGOING,
    ACCEPTED;

    fun likeAllowed(): Boolean {
        return this == NOCONTACT || this == INCOMING
    }
}
