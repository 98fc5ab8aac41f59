/*
 * Pairs a song with its player state for display in the view layer.
 */
package de.bravivan.mysong.view.model

import de.bravivan.contract.mysong.domain.model.PlayerState
import de.bravivan.mysong.domain.model.Song

internal data class PlayableSongUIData(
    val song: Song,
    val playbackState: PlayerState
)
