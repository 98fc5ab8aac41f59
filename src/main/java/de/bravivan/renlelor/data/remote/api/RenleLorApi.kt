/*
 * Retrofit GET endpoints that each suspend and return a PersonalityResponse or an ApiError: one
 * takes no arguments, and one puts the given partnerChiffre into the URL path.
 */
package de.bravivan.renlelor.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.renlelor.data.remote.model.PersonalityResponse

import di.factories.NetworkMethodQualifier

import app.network.result.ApiResult

import retrofit2.http.GET

import retrofit2.http.Path

interface RenleLorApi {

    @NetworkMethodQualifier
    @GET("/user/personality")
    suspend fun getRenleLor(): ApiResult<PersonalityResponse, ApiError>

    @NetworkMethodQualifier
    @GET("/user/personality/withPartner/{partnerChiffre}")
    suspend fun getMatchingWithPartner(@Path("partnerChiffre") partnerChiffre: String): ApiResult<PersonalityResponse, ApiError>
}
