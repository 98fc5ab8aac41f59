/*
 * Outcome of fetching a song: success that may hold no song, unavailable, or error.
 */
package de.bravivan.dorsano.core.domain.model

import de.bravivan.mysong.contract.domain.model.Song

sealed interface MySongResult {
    data class Success(val song: Song?) : MySongResult

    data object Unavailable : MySongResult

    data object Error : MySongResult
}
