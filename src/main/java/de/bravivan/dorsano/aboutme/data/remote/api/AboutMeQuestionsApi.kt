/*
 * Declares the Retrofit endpoints for the editable profile's about-me questions: fetching the
 * unanswered ones, saving an answer, reordering and deleting. Each suspend call returns an
 * ApiResult that holds either the success body or an ApiError.
 */
package de.bravivan.dorsano.aboutme.data.remote.api

import app.network.result.ApiResult
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerRequest
import de.bravivan.dorsano.aboutme.data.model.AboutMeCollectionResponse
import de.bravivan.dorsano.aboutme.data.model.AboutMeQuestionsOrderRequest
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AboutMeQuestionsApi {
    @NetworkMethodQualifier
    @GET("/user/myeditableprofile/aboutmequestions/unanswered")
    suspend fun getUnansweredAboutMeAnswers(): ApiResult<AboutMeCollectionResponse, ApiError>

    @NetworkMethodQualifier
    @POST("/user/myeditableprofile/aboutmequestions")
    suspend fun saveAboutMeAnswer(@Body statementRequest: AboutMeAnswerRequest): ApiResult<Unit, ApiError>

    /**
     * This uses the same path as the save call, so the HTTP verb alone separates reordering (PUT)
     * from saving an answer (POST).
     */
    @NetworkMethodQualifier
    @PUT("/user/myeditableprofile/aboutmequestions")
    suspend fun orderAboutMeQuestions(@Body aboutMeQuestionsOrderRequest: AboutMeQuestionsOrderRequest): ApiResult<Unit, ApiError>

    @NetworkMethodQualifier
    @DELETE("/user/myeditableprofile/aboutmequestions/{questionId}")
    suspend fun deleteAboutMeQuestion(@Path("questionId") questionId: Int): ApiResult<Unit, ApiError>
}
