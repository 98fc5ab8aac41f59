/*
 * Bundles seven Compose State values for the celebration animation and exposes each one as a plain
 * property through delegation.
 */
package de.bravivan.cydevel.view.model

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

class CydeVelAnimation(
    heartScale: State<Float>,
    heartAlpha: State<Float>,
    textScale: State<Float>,
    textTranslation: State<Float>,
    contentScale: State<Float>,
    contentAlpha: State<Float>,
    runTileAnimation: State<Boolean>
) {
    /**
     * Each read goes through State.value, so reading one inside a composition subscribes to that
     * state.
     */
    val heartScale by heartScale
    val heartAlpha by heartAlpha
    val textScale by textScale
    val textTranslation by textTranslation
    val contentScale by contentScale
    val contentAlpha by contentAlpha
    val runTileAnimation by runTileAnimation
}
