package de.bravivan.ralvarel.common.data.api

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.ralvarel.common.data.model.QuizData
import de.bravivan.ralvarel.common.data.model.QuizOverviewResponse
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Quiz endpoints: the list of quizzes and one quiz with its questions.
 */
interface RalvaRelApi {

    @GET(
        value = "/quiz",
    )
    @NetworkMethodQualifier
    suspend fun getQuizOverview(): ApiResult<QuizOverviewResponse, ApiError>

    /**
     * quizId fills the path segment, so 42 requests /quiz/42; a failure comes back typed as
     * ApiError in the result.
     */
    @GET(
        value = "/quiz/{quizId}",
    )
    @NetworkMethodQualifier
    suspend fun getQuizDetails(
        @Path("quizId") quizId: Long,
    ): ApiResult<QuizData, ApiError>
}
