package de.bravivan.contract.mysong.domain.player

import kotlinx.coroutines.flow.Flow

import de.bravivan.contract.mysong.domain.model.PlayerState
import de.bravivan.core.models.Result

/**
 * State updates arrive wrapped in Result, so each emission may carry a failure instead of a
 * PlayerState.
 */
interface MySongPlayer {
    val state: Flow<Result<PlayerState>>

    /**
     * Snapshot read, separate from the state flow; togglePlayback uses it to choose between
     * pausing and resuming.
     */
    val isPlaying: Boolean

    /**
     * Applies a new song for future playback.
     */
    fun setSong(song: String)

    /**
     * Starts or continues the playback. If a playback is currently running, it should be paused and vice versa.
     */
    fun togglePlayback()

    /**
     * Releases the resources held by the player.
     */
    fun releasePlayer()

    /**
     * Resets the player so that another song can be played.
     */
    fun resetPlayer()
}
