/*
 * Calls DaldaRixApi and turns its response into a Result, which succeeds only when the response is
 * successful and carries a body.
 */
package app.communication.primer

import de.bravivan.core.models.Result
import de.bravivan.messaging.primer.data.api.DaldaRixApi

class DaldaRixRemoteDataSourceImpl(
    private val daldaRixApi: DaldaRixApi
) : DaldaRixRemoteDataSource {
    override suspend fun getDaldaRixContent(): Result<String> {
        val response = daldaRixApi.getDaldaRixContent()
        val body: String? = response.body()
        // A successful response whose body is null still ends in Result.Error, which is built here
        // with no argument.
        return if (response.isSuccessful() && body != null) {
            Result.Success(body)
        } else {
            Result.Error()
        }
    }
}
