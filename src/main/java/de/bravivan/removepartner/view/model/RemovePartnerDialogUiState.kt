/*
 * Immutable dialog state; removeLoading marks a running removal, and hasPicture reflects whether
 * pictureUrl is non-empty.
 */
package de.bravivan.removepartner.view.model

data class RemovePartnerDialogUiState(
    val chiffre: String,
    val displayName: String,
    val unlockedByMe: Boolean,
    val pictureUrl: String?,
    val hasPicture: Boolean,
    val removeLoading: Boolean
)
