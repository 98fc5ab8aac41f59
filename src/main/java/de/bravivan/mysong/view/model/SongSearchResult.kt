/*
 * Pairs a found song with the state of its select button.
 */
package de.bravivan.mysong.view.model

import de.bravivan.mysong.domain.model.Song

data class SongSearchResult(
    val song: Song,
    val selectButtonState: SelectButtonState,
)
