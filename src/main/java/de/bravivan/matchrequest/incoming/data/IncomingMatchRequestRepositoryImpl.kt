package de.bravivan.matchrequest.incoming.data

import app.preferences.PreferenceStore
import de.bravivan.matchrequest.incoming.domain.IncomingMatchRequestRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps whether the content hint was dismissed in the preference store, so the choice survives app
 * restarts; the hint shows until it is dismissed and again after a reset.
 */
class IncomingMatchRequestRepositoryImpl(
    private val preferenceStore: PreferenceStore,
) : IncomingMatchRequestRepository {

    /**
     * A missing key reads as not dismissed, so the hint shows on first use.
     */
    override fun shouldShowContentHint(): Flow<Boolean> =
        preferenceStore.observeBoolean(KEY_CONTENT_HINT_DISMISSED, false).map { dismissed -> !dismissed }

    override suspend fun resetContentHint() {
        // Writes false instead of removing the key; observers see the same result.
        preferenceStore.setBoolean(KEY_CONTENT_HINT_DISMISSED, false)
    }

    override suspend fun dismissContentHint() {
        preferenceStore.setBoolean(KEY_CONTENT_HINT_DISMISSED, true)
    }

    private companion object {
        /**
         * Renaming this key loses the stored dismissals, and the hint shows again.
         */
        const val KEY_CONTENT_HINT_DISMISSED = "incoming_match_request_content_hint_dismissed"
    }
}
