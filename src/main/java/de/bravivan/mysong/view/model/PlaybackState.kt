/*
 * Playback is either idle or one song paired with its current player state.
 */
package de.bravivan.mysong.view.model

import de.bravivan.contract.mysong.domain.model.PlayerState
import de.bravivan.mysong.domain.model.Song

sealed interface PlaybackState {
    data object Nothing : PlaybackState
    data class SongInPlayback(val song: Song, val playerState: PlayerState) : PlaybackState
}
