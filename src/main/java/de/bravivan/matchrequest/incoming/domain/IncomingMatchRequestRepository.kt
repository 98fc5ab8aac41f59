package de.bravivan.matchrequest.incoming.domain

import kotlinx.coroutines.flow.Flow

/**
 * Store of the incoming match request list's state kept beyond one screen, here the content hint.
 */
interface IncomingMatchRequestRepository {
    /**
     * Emits whether the content hint should be shown, and again whenever that changes.
     */
    fun shouldShowContentHint(): Flow<Boolean>

    /**
     * Makes the content hint show again.
     */
    suspend fun resetContentHint()

    /**
     * Hides the content hint until it is reset.
     */
    suspend fun dismissContentHint()
}
