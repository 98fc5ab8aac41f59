package de.bravivan.messenger.deeplink.domain

import de.bravivan.core.models.Result
import wt.DeeplinkResponse

interface DeeplinkRepository {
    /**
     * Wraps the call outcome in a Result instead of a raw response.
     */
    suspend fun sendRequest(data: String): Result<DeeplinkResponse>
}
