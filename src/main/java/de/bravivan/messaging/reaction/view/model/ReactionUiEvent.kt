/*
 * Each user action on the reaction screen is one case of this sealed type, so a handler can match
 * them exhaustively; only CommentChanged and OpenSong carry data.
 */
package de.bravivan.messaging.reaction.view.model

sealed interface ReactionUiEvent {
    data object SendClicked : ReactionUiEvent
    data object TextAreaClicked : ReactionUiEvent
    data class CommentChanged(val comment: String) : ReactionUiEvent
    data object OnPasteForbidden : ReactionUiEvent
    data object RequestClose : ReactionUiEvent
    data object OnTextBlockedClicked : ReactionUiEvent
    data class OpenSong(val songId: String) : ReactionUiEvent
}
