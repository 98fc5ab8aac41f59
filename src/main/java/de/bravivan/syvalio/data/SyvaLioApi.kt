package de.bravivan.syvalio.data

import de.bravivan.network.common.models.ApiError
import de.bravivan.syvalio.data.model.SyvaLioResponse
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import nD.f_2
import nD.o_2

interface SyvaLioApi {

    @NetworkMethodQualifier
    @f_2("user/profile/featuredprofile")
    suspend fun getFeaturedProfile(): ApiResult<SyvaLioResponse, ApiError>

    /**
     * Success carries no body (Unit), so callers only learn whether skipping worked.
     */
    @NetworkMethodQualifier
    @o_2("user/profile/featuredprofile/skipall")
    suspend fun skipAllProfiles(): ApiResult<Unit, ApiError>
}
