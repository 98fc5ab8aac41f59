package ui.saver

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.saveable.Saver

/**
 * Saves a visibility transition state as the value it is heading to, so a restored screen shows
 * the end of an animation that was running instead of playing it again.
 */
fun MutableTransitionStateSaver(): Saver<MutableTransitionState<Boolean>, Boolean> = Saver(
    save = { it.targetState },
    restore = { MutableTransitionState(it) }
)
