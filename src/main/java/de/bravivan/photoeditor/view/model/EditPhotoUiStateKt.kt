/*
 * Turns the raw slider settings of Content into filter values.
 */
@file:JvmName("EditPhotoUiStateKt")

package de.bravivan.photoeditor.view.model

private const val SliderContrastFactor = 0.005f
/**
 * Brightness passes through unscaled.
 */
fun EditPhotoUiState.Content.processedBrightness(): Float =
    brightness.toFloat()

/**
 * Contrast 0 gives 1, and 100 gives 1 + 100 × 0.005 = 1.5.
 */
fun EditPhotoUiState.Content.processedContrast(): Float =
    1f + contrast * SliderContrastFactor
