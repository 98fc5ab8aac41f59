/*
 * Run-or-pause states that drive the restartable flow.
 */
package app.flow

sealed interface PlaybackState {

    data class Trigger(val value: Int) : PlaybackState

    data object Pause : PlaybackState

    /**
     * Trigger(n) becomes Trigger(n+1) and Pause becomes Trigger(0), so every call gives a new
     * value.
     */
    fun next() = when (this) {
        is Trigger -> copy(value = value.inc())
        is Pause -> Trigger(0)
    }
}
