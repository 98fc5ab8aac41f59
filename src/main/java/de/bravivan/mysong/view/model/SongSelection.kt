/*
 * Models three selection states: a song selected, one being selected, or none.
 */
package de.bravivan.mysong.view.model

sealed interface SongSelection {
    data class Selected(val songId: String) : SongSelection
    data class SelectionInProgress(val songId: String) : SongSelection
    data object NothingSelected : SongSelection
}
