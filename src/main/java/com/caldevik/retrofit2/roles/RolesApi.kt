/*
 * Declares one Retrofit GET that returns the permissions list of RBAC entries as an RxJava
 * Observable.
 */
package com.caldevik.retrofit2.roles

import com.caldevik.auth.service.dto.RBAC
import io.reactivex.Observable
import retrofit2.http.GET

interface RolesApi {
    @GET("/publicapi/v1/users/permissions")
    fun getRoles(): Observable<List<RBAC>>
}
