/*
 * Contract for sending a link string as a request, yielding Result<Unit>.
 */
package de.bravivan.messenger.deeplink.domain

import de.bravivan.core.models.Result

interface DeeplinkRepository {
    suspend fun sendRequest(data: String): Result<Unit>
}
