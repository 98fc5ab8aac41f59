/*
 * Passes a profile unlock request to ProfileUnlockApi, sending the partner chiffre as
 * partnerChiffre and the path name as source, and returns the API result without mapping it.
 */
package app.credits.factory

import app.network.result.ApiResult
import collection.NoContent
import de.bravivan.syrafen.core.data.api.ProfileUnlockApi
import de.bravivan.syrafen.core.domain.model.UnlockProfile
import de.bravivan.network.common.models.ApiError

internal class ProfileUnlockRemoteDataSource(
    private val profileUnlockApi: ProfileUnlockApi
) {

    suspend fun unlockProfile(profile: UnlockProfile): ApiResult<NoContent, ApiError> {
        return profileUnlockApi.unlockProfile(
            partnerChiffre = profile.partnerChiffreToUnlock,
            source = profile.pathName
        )
    }
}
