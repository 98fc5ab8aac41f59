/*
 * Sealed per-song state that is loading, has metadata available or has an error, and always
 * exposes songId.
 */
package de.bravivan.mysong.contract.domain.model

sealed interface SongState {
    val songId: String
    data class MetadataLoading(override val songId: String) : SongState
    data class MetadataAvailable(val song: Song) : SongState {
        /**
         * Read from song.id, so it cannot disagree with the wrapped song.
         */
        override val songId: String = song.id
    }
    data class MetadataError(override val songId: String) : SongState
}
