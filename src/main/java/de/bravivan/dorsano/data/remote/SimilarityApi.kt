package de.bravivan.dorsano.data.remote

import d20.f_2
import de.bravivan.dorsano.data.remote.model.ProfileSimilarityChangeRequest
import de.bravivan.network.common.models.ApiError
import f20.a_2
import jk0.a_2 as Body
import jk0.o_2 as POST

/**
 * Posts one category's selected similarity values. The response type a_2 carries either Unit or an
 * ApiError.
 */
interface SimilarityApi {
    @f_2
    @POST("user/myeditableprofile/similarities")
    suspend fun postSimilarityValues(@Body changeRequest: ProfileSimilarityChangeRequest): a_2<Unit, ApiError>
}
