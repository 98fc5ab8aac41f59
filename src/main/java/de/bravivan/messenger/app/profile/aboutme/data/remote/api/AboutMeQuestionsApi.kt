/*
 * Declares the Retrofit endpoints for the editable profile's about-me questions. A GET fetches the
 * unanswered questions, a POST saves one answer, a PUT sends a new question order and a DELETE
 * removes one question. Every call is suspending, and its result is typed as ApiResult of the
 * response body type and ApiError.
 */
package de.bravivan.messenger.app.profile.aboutme.data.remote.api

import de.bravivan.messenger.app.profile.aboutme.data.model.AboutMeCollectionResponse
import de.bravivan.messenger.app.profile.aboutme.data.model.AboutMeQuestionsOrderRequest
import de.bravivan.messenger.app.profile.aboutme.data.remote.model.AboutMeAnswerRequest
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface AboutMeQuestionsApi {
    @NetworkMethodQualifier
    @GET("/user/myeditableprofile/aboutmequestions/unanswered")
    suspend fun getUnansweredAboutMeAnswers(): ApiResult<AboutMeCollectionResponse, ApiError>

    @NetworkMethodQualifier
    @POST("/user/myeditableprofile/aboutmequestions")
    suspend fun saveAboutMeAnswer(
        @Body answersRequest: AboutMeAnswerRequest
    ): ApiResult<Unit, ApiError>

    @NetworkMethodQualifier
    @PUT("/user/myeditableprofile/aboutmequestions")
    suspend fun orderAboutMeQuestions(
        @Body request: AboutMeQuestionsOrderRequest
    ): ApiResult<Unit, ApiError>

    /**
     * The questionId fills the {questionId} path segment, so 7 requests
     * /user/myeditableprofile/aboutmequestions/7.
     */
    @NetworkMethodQualifier
    @DELETE("/user/myeditableprofile/aboutmequestions/{questionId}")
    suspend fun deleteAboutMeQuestion(
        @Path("questionId") questionId: Int
    ): ApiResult<Unit, ApiError>
}
