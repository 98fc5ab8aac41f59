/*
 * Fetches the SeldeTia response for a user by passing the id straight to SeldeTiaApi and returning
 * its ApiResult, which holds either the response or an ApiError.
 */
package app.partner.seldetia

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.partner.seldetia.data.remote.SeldeTiaResponse
import de.bravivan.partner.seldetia.data.remote.SeldeTiaApi
import javax.inject.Inject

class SeldeTiaRepository @Inject constructor(
    private val seldeTiaApi: SeldeTiaApi,
) {
    suspend fun fetchSeldeTia(userId: String): ApiResult<SeldeTiaResponse, ApiError> =
        seldeTiaApi.getSeldeTia(userId)
}
