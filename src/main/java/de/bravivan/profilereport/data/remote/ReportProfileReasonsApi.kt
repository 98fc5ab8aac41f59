/*
 * Declares two parameterless Retrofit suspend calls that fetch report-related lists, each wrapping
 * the parsed body or an ApiError in ApiResult.
 */
package de.bravivan.profilereport.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.profilereport.data.remote.model.ReportProfileReasonsResponse
import de.bravivan.profilereport.data.remote.model.ViolationCategoriesResponse
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET

interface ReportProfileReasonsApi {

    @NetworkMethodQualifier
    @GET("/profilereportingreasons")
    suspend fun getReportingReasons(): ApiResult<ReportProfileReasonsResponse, ApiError>

    /**
     * This endpoint is separate from getReportingReasons and has its own response type.
     */
    @NetworkMethodQualifier
    @GET("/profilereporting/reasons")
    suspend fun getViolationCategories(): ApiResult<ViolationCategoriesResponse, ApiError>
}
