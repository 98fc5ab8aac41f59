package de.bravivan.dorsano.core.data.remote

import de.bravivan.dorsano.core.data.model.ProfileElementRequest
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

interface SaveProfileElementApi {

    /**
     * Saves one profile element per request, sent as the request body.
     */
    @NetworkMethodQualifier
    @nD.o_2("/user/myeditableprofile/elements")
    suspend fun saveProfileElement(@nD.a_2 profileElementRequest: ProfileElementRequest): ApiResult<Unit, ApiError>
}
