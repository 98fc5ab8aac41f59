/*
 * Immutable screen snapshot; copy() changes single fields, and both bitmaps are nullable, so
 * either may be absent.
 */
package de.bravivan.icebreaker.send.view.model

import android.graphics.Bitmap

data class IceBreakerUiState(
    val firstImageBitmap: Bitmap?,
    val secondImageBitmap: Bitmap?,
    val progress: Int,
    val progressText: String,
    val isShuffleButtonVisible: Boolean,
    val isShuffleButtonEnabled: Boolean,
    val isLoading: Boolean
)
