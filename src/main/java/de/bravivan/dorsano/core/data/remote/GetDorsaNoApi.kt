package de.bravivan.dorsano.core.data.remote

import de.bravivan.dorsano.core.data.model.DorsaNoWrapperResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

/**
 * Loads the whole editable profile in one call; failures come back as ApiError in the result
 * instead of being thrown.
 */
interface GetDorsaNoApi {

    @NetworkMethodQualifier
    @nD.f_2("/user/myeditableprofile")
    suspend fun getDorsaNo(): ApiResult<DorsaNoWrapperResponse, ApiError>

}
