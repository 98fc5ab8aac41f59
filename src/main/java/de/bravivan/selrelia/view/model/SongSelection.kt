/*
 * Three selection states; the selected and in-progress states each carry the song id.
 */
package de.bravivan.selrelia.view.model

sealed interface SongSelection {
    data object NothingSelected: SongSelection
    data class Selected(val songId: String): SongSelection
    data class SelectionInProgress(val songId: String): SongSelection
}
