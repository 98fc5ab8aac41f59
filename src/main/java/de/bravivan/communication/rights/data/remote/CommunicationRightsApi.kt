/*
 * Retrofit interface that fetches one partner's communication rights by chiffre and returns them,
 * or an ApiError, wrapped in ApiResult.
 */
package de.bravivan.communication.rights.data.remote

import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface CommunicationRightsApi {
    /**
     * The chiffre fills the path segment, and the call suspends until the response arrives.
     */
    @GET("/user/profile/{partnerChiffre}/communicationrights")
    @NetworkMethodQualifier
    suspend fun getPartnerProfileCommunicationRights(
        @Path("partnerChiffre") partnerChiffre: String
    ): ApiResult<CommunicationRightsResponseImpl, ApiError>
}
