/*
 * Declares the HTTP endpoints the comm module calls for inbox pages, chat history and single
 * messages, read state, match actions, smiles, badge counts, questionnaires and feedback. Retrofit
 * builds the implementation: each method fills its @Path values into the URL, appends its @Query
 * values and serializes its @Body, and the returned Observable emits the decoded response. The
 * interface keeps no state of its own, so its calls can be made in any order.
 */
package com.caldevik.module.comm.service.repository

import com.caldevik.dto.chat.MarkReadContainer
import com.caldevik.dto.chat.action.AuthorizedCommActionContainer
import com.caldevik.dto.chat.badge.BadgeCountContainer
import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse
import com.caldevik.module.comm.chat.model.FeedbackBody
import com.caldevik.module.comm.chat.model.FeedbackResponse
import com.caldevik.module.comm.service.model.AuthorizedActionsResponse
import com.caldevik.module.comm.service.model.CEQQuestionContainer
import com.caldevik.module.comm.service.model.ChatMessageContainer
import com.caldevik.module.comm.service.model.HistoryMessage
import com.caldevik.module.comm.service.model.InboxContainer
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CommRestService {
    @GET("/publicapi/v3/communication/inbox")
    fun getInboxList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("commFilter") filterName: String?): Observable<InboxContainer>

    @GET("/publicapi/v2/photos/metadata")
    fun getUserProfilePhotos(): Observable<UserPhotoDataResponse>

    @POST("/singles/servlet/user/mymatches/{action}")
    fun mutateMatchState(@Path("action") action: String, @Query("set") matchId: Long, @Body body: String): Observable<MatchesResponseContainer>

    @GET("/publicapi/v2/communication/matches/{matchId}/messages")
    fun fetchChatMessageHistory(@Path("matchId") matchId: Long, @Query("pageNum") pageNum: Int, @Query("count") count: Int): Observable<ArrayList<HistoryMessage>>

    @GET("/publicapi/v2/communication/matches/{matchId}/messages/{messageId}")
    fun getMessageById(@Path("matchId") matchId: Long, @Path("messageId") messageId: String): Observable<HistoryMessage>

    @Headers("Content-Type: application/json")
    @POST("/publicapi/v2/communication/matches/{matchId}/messages/read-state")
    fun markMessagesAsRead(@Path("matchId") matchId: Long, @Body type: JsonObject): Observable<MarkReadContainer>

    @GET("/publicapi/v3/communication/matches/{matchId}/actions")
    fun getAuthorizedActions1(@Path("matchId") matchId: Long): Observable<AuthorizedActionsResponse>

    @Deprecated(message = "us")
    @GET("/publicapi/v3/communication/matches/{matchId}/actions")
    fun getAuthorizedActions(@Path("matchId") matchId: Long): Observable<AuthorizedCommActionContainer>

    @PUT("/publicapi/v2/communication/matched-users/{encryptedMatchedUserId}/matches/{matchId}/messages")
    fun sendSmile(@Path("encryptedMatchedUserId") encryptedMatchedUserId: String?, @Path("matchId") matchId: Long, @Body message: ChatMessageContainer): Observable<Any>

    @POST("/publicapi/v1/matches/{matchId}/convertOneWayMatch")
    fun convertToTwoWayMatch(@Path("matchId") matchId: String, @Body jsonObject: JsonObject): Observable<Response<Void>>

    @GET("/publicapi/v2/communication/messages/count")
    fun getInboxBadgeCount(): Observable<BadgeCountContainer>

    @GET("/publicapi/v2/communication/questions/recent")
    fun getRecentQuestions(@Query("top") numResults: Int): Observable<ArrayList<Int>>

    @GET("/publicapi/v1/questionnaire/site/{site}/type/{type}")
    fun getAllQuestions(@Path("site") site: String, @Path("type") type: Int): Observable<CEQQuestionContainer>

    @POST("/publicapi/v1/event/categories/{category}")
    fun sendFeedback(@Path("category") category: String, @Body body: FeedbackBody): Observable<FeedbackResponse>
}
