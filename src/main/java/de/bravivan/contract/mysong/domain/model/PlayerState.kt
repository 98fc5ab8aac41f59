/*
 * Models playback state as idle, buffering, or an active paused or playing state that carries a
 * progress value.
 */
package de.bravivan.contract.mysong.domain.model

sealed interface PlayerState {
    data object Idle : PlayerState
    data object Buffering : PlayerState
    sealed interface Active : PlayerState {
        val progress: Float

        data class Paused(override val progress: Float) : Active
        data class Playing(override val progress: Float) : Active
    }
}
