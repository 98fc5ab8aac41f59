/*
 * Declares a Retrofit suspend endpoint that deletes a profile by putting the chiffre into the
 * DELETE path and returns an ApiResult.
 */
package de.bravivan.removepartner.data.remote

import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.DELETE
import retrofit2.http.Path

interface RemovePartnerApi {

    @NetworkMethodQualifier
    @DELETE("/user/profile/{chiffre}")
    suspend fun removePartner(@Path("chiffre") chiffre: String): ApiResult<Unit, ApiError>
}
