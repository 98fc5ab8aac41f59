/*
 * Declares a callable use case that turns a set of song ids into a Flow of maps from id to
 * SongState.
 */
package de.bravivan.mysong.contract.domain

import de.bravivan.mysong.contract.domain.model.SongState
import kotlinx.coroutines.flow.Flow

interface ObserveSongsUseCase {
    operator fun invoke(songIds: Set<String>): Flow<Map<String, SongState>>
}
