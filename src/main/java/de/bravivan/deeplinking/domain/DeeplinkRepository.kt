/*
 * Declares sending a request to a URL and reporting success or failure as a Result with no
 * payload.
 */
package de.bravivan.deeplinking.domain

import de.bravivan.core.models.Result

interface DeeplinkRepository {
    suspend fun sendRequest(url: String): Result<Unit>
}
