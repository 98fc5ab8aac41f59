/*
 * Contract for fetching the DorsaNo wrapper response wrapped in a Result.
 */
package app.inject.dorsano

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.DorsaNoWrapperResponse

interface DorsaNoRemoteDataSource {
    suspend fun getDorsaNo(): Result<DorsaNoWrapperResponse>
}
