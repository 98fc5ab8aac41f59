/*
 * Declares Retrofit endpoints for email preferences, subscription and billing data, account
 * details, identity links, match settings and microtransaction purchases. Each call returns an
 * RxJava Observable of the parsed response. UserObservableDataService wraps these calls and fills
 * in some of their arguments.
 */
package com.caldevik.retrofit2.userdata

import com.caldevik.dto.settings.AccountSettingsResponse
import com.caldevik.dto.settings.EmailPreferencesResponse
import com.caldevik.dto.settings.FacebookIdentity
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.dto.settings.SubscriptionInfo
import com.caldevik.dto.settings.UserDetailResponse
import com.caldevik.dto.subscription.microtransaction.history.MicrotransactionHistoryContainer
import com.caldevik.dto.subscription.microtransaction.history.MicrotransactionResponse
import com.caldevik.dto.subscription.microtransaction.incognito.MutateIncognitoStatusContainer
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserObservableDataRestApi {
    /**
     * The `_` query carries a caller-supplied number; the service passes the current time in
     * milliseconds, so each request URL differs.
     */
    @GET("/publicapi/v1/user/email/preferences")
    fun getEmailPreferences(@Query("_") timestamp: Long): Observable<EmailPreferencesResponse>

    /**
     * Sends the preferences object as the request body through Retrofit's converter and expects
     * the same type back.
     */
    @POST("/publicapi/v1/user/email/preferences")
    fun postEmailPreferences(@Body emailPreferences: EmailPreferencesResponse): Observable<EmailPreferencesResponse>

    @GET("/publicapi/v1/subscription")
    fun getSubscriptionInfo(): Observable<SubscriptionInfo>

    @GET("/publicapi/v0/singles/servlet/user/accountsettings/json")
    fun getBillingSettings(): Observable<AccountSettingsResponse>

    @GET("/publicapi/v2/user/details")
    fun getAccountSettings(): Observable<UserDetailResponse>

    /**
     * The argument becomes the provider query value; the service always passes the same string.
     */
    @GET("/publicapi/v2/ids/identities")
    fun checkUserIdentity(@Query("provider") provider: String): Observable<FacebookIdentity>

    @GET("/publicapi/v1/user/settings/match")
    fun getMatchPreferences(): Observable<MatchSettingsResponse>

    /**
     * The provider is fixed in the path's query string rather than taken as a parameter, unlike
     * checkUserIdentity.
     */
    @DELETE("/publicapi/v1/ids/links?provider=firebase")
    fun deleteFacebookLink(): Observable<String>

    @GET("publicapi/v1/subscription/microtransactions/details")
    fun getMicrotransactionDetails(@Query("microtransactionId") microtransactionId: Long): Observable<MicrotransactionResponse>

    @GET("/singles/servlet/microtransaction/purchasehistory")
    fun getPurchaseHistory(@Query("microtransactionID") microtransactionId: Long): Observable<MicrotransactionHistoryContainer>

    /**
     * Form encoding sends method and microtransactionPurchaseID as URL-encoded body fields of the
     * POST.
     */
    @FormUrlEncoded
    @POST("/singles/servlet/microtransaction/updatepurchase")
    fun mutateIncognito(@Field("method") method: String, @Field("microtransactionPurchaseID") microtransactionPurchaseID: String): Observable<MutateIncognitoStatusContainer>
}
