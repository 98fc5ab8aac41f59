/*
 * Declares the Retrofit endpoints for visitors, one fetching the list and one fetching a single
 * visitor; both suspend and yield an ApiResult holding either the decoded wrapper or an ApiError.
 */
package de.bravivan.aldarex.visitor.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.aldarex.visitor.data.remote.model.VisitorResponseWrapper
import de.bravivan.aldarex.visitor.data.remote.model.VisitorsListResponseWrapper
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET
import retrofit2.http.Path

interface VisitorsApi {

    @NetworkMethodQualifier
    @GET("/user/myvisitorslist")
    suspend fun getVisitors(): ApiResult<VisitorsListResponseWrapper, ApiError>

    /**
     * The chiffre argument fills the {chiffre} path segment.
     */
    @NetworkMethodQualifier
    @GET("/user/myvisitorslist/{chiffre}")
    suspend fun getVisitor(@Path("chiffre") chiffre: String): ApiResult<VisitorResponseWrapper, ApiError>
}
