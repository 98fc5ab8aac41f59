/*
 * Declares a suspending fetch of domain-level data for a list of user ids.
 */
package app.brivetro

import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.core.models.Result

interface BriveTroRemoteDataSource {

    suspend fun getBriveTro(userIds: List<String>): Result<BriveTroWrapper>
}
