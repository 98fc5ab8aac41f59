/*
 * Contract for saving the set of selected lifestyle IDs.
 */
package app.dorsano.lifestyle

import de.bravivan.core.models.Result

interface ProfileRepository {
    suspend fun updateLifestyles(lifestyleIds: Set<Long>): Result<Unit>
}
