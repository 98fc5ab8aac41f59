/*
 * Declares two Retrofit GET calls: one for the visitors list and one for a single visitor whose
 * chiffre fills the path segment. Each returns a Call that the caller must execute or enqueue.
 */
package de.bravivan.messenger.visitors.data.api

import di.factories.NetworkMethodQualifier
import de.bravivan.messenger.visitors.data.api.model.VisitorResponseWrapper
import de.bravivan.messenger.visitors.data.api.model.VisitorsListResponseWrapper
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface VisitorsApi {
    @NetworkMethodQualifier
    @GET("/user/myvisitorslist")
    fun getVisitors(): Call<VisitorsListResponseWrapper>

    @NetworkMethodQualifier
    @GET("/user/myvisitorslist/{chiffre}")
    fun getVisitor(@Path("chiffre") chiffre: String): Call<VisitorResponseWrapper>
}
