/*
 * Clears the song repository's cache as a suspending use case, running the repository call inside
 * the coroutine context that errorFlow() on the injected ControlFlows returns.
 */
package de.bravivan.mysong.domain

import app.flow.ControlFlows
import de.bravivan.mysong.contract.domain.ClearSongsCacheUseCase
import kotlinx.coroutines.withContext

internal class ClearSongsCacheUseCaseImpl(
    private val songRepository: SongRepository,
    private val dispatcherProvider: ControlFlows,
) : ClearSongsCacheUseCase {
    override suspend fun invoke() {
        withContext(dispatcherProvider.errorFlow()) {
            songRepository.clearCache()
        }
    }
}
