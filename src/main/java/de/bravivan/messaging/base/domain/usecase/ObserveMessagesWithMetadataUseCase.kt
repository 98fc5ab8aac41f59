/*
 * Observes a user's messages and swaps live song state into song like messages. The message flow
 * feeds the combine directly and also yields the set of song ids, and each emission from either
 * source rebuilds the list.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.contract.messaging.domain.usecase.ObserveMessagesUseCase
import de.bravivan.mysong.contract.domain.ObserveSongsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ObserveMessagesWithMetadataUseCase(
    private val observeMessages: ObserveMessagesUseCase,
    private val observeSongs: ObserveSongsUseCase,
) {

    private fun List<Message>.getSongIds() = filterIsInstance<Message.LikeMessage.SongLikeMessage>()
        .map { it.songState.songId }
        .toSet()

    operator fun invoke(userId: String): Flow<List<Message>> {
        val messages = observeMessages(userId)
        // distinctUntilChanged keeps flatMapLatest from restarting song observation on message
        // updates that leave the song ids the same.
        val songIds = messages.map { it.getSongIds() }.distinctUntilChanged()

        // combine emits only after both flows have emitted once, so the list waits for the first
        // song result.
        return combine(
            messages,
            songIds.flatMapLatest { observeSongs(it) }
        ) { message, songStates ->
            message.map {
                if (it is Message.LikeMessage.SongLikeMessage) {
                    // A song id that is missing from the song map keeps the message's original
                    // songState rather than dropping the message.
                    songStates[it.songState.songId]?.let { songState -> it.copy(songState = songState) } ?: it
                } else {
                    it
                }
            }
        }
    }
}
