/*
 * Four result states share quizLabel through the interface, so it can be read without matching on
 * the subtype. Only Content carries the image URL, the title, the description, the share state and
 * the overlay state.
 */
package de.bravivan.ralvarel.result.view.model

sealed interface RalvaRelResultUiState {
    val quizLabel: String

    data class Idle(
        override val quizLabel: String
    ) : RalvaRelResultUiState

    data class Loading(
        override val quizLabel: String
    ) : RalvaRelResultUiState

    data class Error(
        override val quizLabel: String
    ) : RalvaRelResultUiState

    data class Content(
        override val quizLabel: String,
        val imageUrl: String,
        val title: String,
        val description: String,
        val shareUiState: ShareUiState,
        val overlayUiState: RalvaRelOverlayUiState
    ) : RalvaRelResultUiState
}
