/*
 * Holds one match card's display values as ready-made strings, plus two derived flags that choose
 * between showing a photo and a text preview.
 */
package de.bravivan.brivetro.list.view.model

import androidx.compose.runtime.Immutable

@Immutable
data class MatchInfo(
    val chiffre: String,
    val displayName: String,
    val occupation: String?,
    val matchingPoints: String,
    val age: String,
    val isVerified: Boolean,
    val hasRealTimePhotoBadge: Boolean,
    val imageUrl: String,
    val previewTitle: String,
    val previewText: String,
    val unlocked: Boolean,
    val showShortPreview: Boolean
) {
    val hasPicture: Boolean
        get() = imageUrl.isNotBlank()

    /**
     * Requires a blank image URL, so this and hasPicture are never both true; both are false when
     * the URL and preview text are both blank.
     */
    val showPreview: Boolean
        get() = imageUrl.isBlank() && previewText.isNotBlank()
}
