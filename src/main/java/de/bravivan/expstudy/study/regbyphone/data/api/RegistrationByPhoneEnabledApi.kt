/*
 * Retrofit service with one suspending GET to a configuration endpoint, returning
 * IsRegistrationByPhoneEnabledStatus inside ApiResult with Unit as second argument.
 */
package de.bravivan.expstudy.study.regbyphone.data.api

import de.bravivan.expstudy.study.regbyphone.data.model.IsRegistrationByPhoneEnabledStatus

import di.factories.NetworkMethodMarker

import app.network.result.ApiResult

import retrofit2.http.GET

interface RegistrationByPhoneEnabledApi {
    @NetworkMethodMarker
    @GET(CHECK_REGISTRATION_BY_PHONE_ENABLED)
    suspend fun getRegistrationByPhoneEnabledStatus(): ApiResult<IsRegistrationByPhoneEnabledStatus, Unit>
}

/**
 * The leading slash makes Retrofit resolve this against the base URL's host, dropping any base
 * path.
 */
private const val CHECK_REGISTRATION_BY_PHONE_ENABLED = "/configuration/enableAbTestMethodInAppRegistration"
