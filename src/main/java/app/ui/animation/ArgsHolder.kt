/*
 * Converts a Boolean transition value to and from a serializable holder of its current and target
 * states, so it can be saved and later rebuilt.
 */
package app.ui.animation

import java.io.Serializable
import saveable.k_2
import saveable.m_2
import u.d0_2

// Saves a Boolean transition state as its current and target values
internal class ArgsHolder : k_2<d0_2<Boolean>, ArgsHolder.SavedTransitionState> {

    /**
     * Restores the value by building a d0_2 from the saved current state and then passing the
     * saved target to h.
     */
    override fun a(value: SavedTransitionState): d0_2<Boolean> {
        return d0_2(value.currentState).apply {
            h(value.targetState)
        }
    }

    /**
     * Reads a() as the current state and b() as the target state.
     */
    override fun m_2.b(value: d0_2<Boolean>): SavedTransitionState {
        return SavedTransitionState(
            currentState = value.a(),
            targetState = value.b()
        )
    }

    data class SavedTransitionState(
        val currentState: Boolean,
        val targetState: Boolean,
    ) : Serializable
}
