/*
 * Three stages of a like, declared in order: not liked, sending, sent.
 */
package de.bravivan.matchrequest.incoming.view.model

enum class LikeState {
    NOT_LIKED,
    SENDING,
    SENT
}
