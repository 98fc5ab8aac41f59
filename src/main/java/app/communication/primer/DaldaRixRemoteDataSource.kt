/*
 * Declares a suspending fetch of DaldaRix content, wrapped in a Result.
 */
package app.communication.primer

import de.bravivan.core.models.Result

interface DaldaRixRemoteDataSource {
    suspend fun getDaldaRixContent(): Result<String>
}
