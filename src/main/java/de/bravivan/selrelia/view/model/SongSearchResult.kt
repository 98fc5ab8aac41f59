/*
 * Pairs a found song with the current state of its select button.
 */
package de.bravivan.selrelia.view.model

import de.bravivan.mysong.contract.domain.model.Song

data class SongSearchResult(
    val song: Song,
    val selectButtonState: SelectButtonState
)
