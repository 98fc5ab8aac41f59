/*
 * State of the freetext editor; characterCount is recomputed from answer on every read.
 */
package de.bravivan.dorsano.freetext.view.model

data class EditProfileFreetextUiState(
    val answer: String,
    val maxChars: Int,
    val reviewTagUiState: ReviewTagUiState,
) {
    val characterCount: Int
        get() = answer.length
}
