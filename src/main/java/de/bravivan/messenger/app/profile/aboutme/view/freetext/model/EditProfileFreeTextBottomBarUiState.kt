/*
 * State for a bottom bar: a character limit, the current count and the review tag.
 */
package de.bravivan.messenger.app.profile.aboutme.view.freetext.model

data class EditProfileFreeTextBottomBarUiState(
    val maxChars: Int,
    val characterCount: Int,
    val reviewTagUiState: ReviewTagUiState,
)
