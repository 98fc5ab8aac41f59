/*
 * Exposes seven Compose State holders as plain read-only properties, so callers get the current
 * animated value on each read.
 */
package de.bravivan.messaging.cydevel.view.model

import androidx.compose.runtime.State

class CydeVelAnimation(
    heartScale: State<Float>,
    heartAlpha: State<Float>,
    textScale: State<Float>,
    textTranslation: State<Float>,
    contentScale: State<Float>,
    contentAlpha: State<Float>,
    runTileAnimation: State<Boolean>,
) {
    /**
     * The State objects are kept rather than their values, because reading them once here would
     * freeze every property at its first value.
     */
    private val heartScaleState = heartScale
    private val heartAlphaState = heartAlpha
    private val textScaleState = textScale
    private val textTranslationState = textTranslation
    private val contentScaleState = contentScale
    private val contentAlphaState = contentAlpha
    private val runTileAnimationState = runTileAnimation

    /**
     * Each getter reads State.value at the time of access, so a read during composition is tracked
     * and recomposes when the animation changes it.
     */
    val heartScale: Float
        get() = heartScaleState.value
    val heartAlpha: Float
        get() = heartAlphaState.value
    val textScale: Float
        get() = textScaleState.value
    val textTranslation: Float
        get() = textTranslationState.value
    val contentScale: Float
        get() = contentScaleState.value
    val contentAlpha: Float
        get() = contentAlphaState.value
    val runTileAnimation: Boolean
        get() = runTileAnimationState.value
}
