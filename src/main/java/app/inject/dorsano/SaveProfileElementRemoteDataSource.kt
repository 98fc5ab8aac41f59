/*
 * Contract for sending a profile element request, reporting only success or failure.
 */
package app.inject.dorsano

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.ProfileElementRequest

interface SaveProfileElementRemoteDataSource {
    suspend fun saveProfileElement(request: ProfileElementRequest): Result<Unit>
}
