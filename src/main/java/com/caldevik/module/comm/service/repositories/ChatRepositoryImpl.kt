/*
 * Adapts the comm REST service's RxJava observables into LiveData results for chat features such
 * as history, reporting, blocking, badge counts and smiles. Most methods create a fresh
 * MutableLiveData, subscribe to one REST call, switch delivery to the Android main thread, and
 * turn success or failure into the value the caller observes. The returned LiveData starts empty
 * and is filled later, so callers must observe it rather than read it at once. markMessagesAsRead
 * and sendSmile are the exceptions: they only log, post events or call back, and never set a
 * LiveData value.
 */
package com.caldevik.module.comm.service.repositories

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.net.Uri

import com.caldevik.core.CoreApp
import com.caldevik.core.eventbus.EventBus
import com.caldevik.dto.chat.MarkReadContainer
import com.caldevik.dto.chat.badge.BadgeCountContainer
import com.caldevik.home.matches.dto.MatchStateChange
import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.module.comm.chat.model.ChatResponse
import com.caldevik.module.comm.chat.model.FeedbackBody
import com.caldevik.module.comm.chat.model.FeedbackEnum
import com.caldevik.module.comm.chat.model.FeedbackResponse
import com.caldevik.module.comm.chat.model.OWCResponse
import com.caldevik.module.comm.chat.model.UserPhotoResponse
import com.caldevik.module.comm.offline.service.ActionQueueService
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.service.model.AuthorizedActionsResponse
import com.caldevik.module.comm.service.model.HistoryMessage
import com.caldevik.module.comm.service.model.SmileEvent
import com.caldevik.module.comm.util.CommMessageBuilder
import com.caldevik.module.comm.util.MessageFactory
import com.caldevik.module.photogallery.util.UserPhotoFactory
import com.caldevik.retrofit2.errorhandler.RetrofitException
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import java.net.HttpURLConnection

import retrofit2.HttpException

import timber.log.Timber

class ChatRepositoryImpl : BaseCommRepository(), ChatRepository {

    /**
     * On failure the error is put in the last constructor slot and the other three fields stay
     * null, so observers tell failure apart by that field.
     */
    override fun getAuthorizedActions(matchId: Long): LiveData<AuthorizedActionsResponse> {
        val data: MutableLiveData<AuthorizedActionsResponse> = MutableLiveData()
        commRestService.getAuthorizedActions1(matchId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Setting value directly is allowed only because observeOn moved delivery to
                    // the main thread; removing that switch would make these assignments throw off
                    // the main thread.
                    data.value = it
                }, {
                    data.value = AuthorizedActionsResponse(null, null, null, it)
                })

        return data
    }

    override fun fetchChatMessageHistory(builder: CommMessageBuilder.Builder): LiveData<ChatResponse> {
        val data: MutableLiveData<ChatResponse> = MutableLiveData()

        // Asks for CHAT_HISTORY_PAGE_SIZE messages of page builder.pageNum, so pageNum 2 requests
        // up to 20 messages for that page.
        commRestService.fetchChatMessageHistory(builder.matchId, builder.pageNum, CHAT_HISTORY_PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ messageList: List<HistoryMessage> ->

                    val entityList = messageList.mapTo(arrayListOf<MessageEntity>()) {
                        // Each server message becomes an entity bound to the builder's toJid and
                        // matchId, and mapTo keeps the server's order.
                        MessageEntity.convertMessage(it, builder.toJid, builder.matchId)
                    }

                    data.value = ChatResponse(entityList)
                }, {
                    // Failure yields a response with only the error set, so observers must check
                    // it before reading messages.
                    data.value = ChatResponse(error = it)
                })

        return data
    }

    /**
     * Nothing is returned; the server's updated count is only logged and any error is swallowed
     * into the log.
     */
    override fun markMessagesAsRead(matchId: Long, type: JsonObject) {
        commRestService.markMessagesAsRead(matchId, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ messageContainer: MarkReadContainer ->
                    Timber.d("Messages Marked as read: %s", messageContainer.messagesUpdatedCount)

                }, { throwable: Throwable? ->
                    Timber.d(throwable)
                })
    }

    override fun convertToTwoWayMatch(matchId: Long, candidateId: Long?, userId: Long): LiveData<OWCResponse> {
        val data: MutableLiveData<OWCResponse> = MutableLiveData()

        val json = JsonObject()
        // Gson's addProperty writes a null candidateId as JSON null, so the key is still present
        // in the body.
        json.addProperty("candidateId", candidateId)
        json.addProperty("matchId", matchId)
        json.addProperty("userId", userId)


        // The match id goes both into the path, as a string, and into the body.
        commRestService.convertToTwoWayMatch(matchId.toString(), json)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            // Success carries no payload, only a response with no error.
                            data.value = OWCResponse()
                        },
                        {
                            data.value = OWCResponse(it)
                        }
                )

        return data
    }

    override fun getUserPhotoUri(): LiveData<UserPhotoResponse> {
        val data: MutableLiveData<UserPhotoResponse> = MutableLiveData()

        // A value is posted only when the photo list and the derived thumbnail URL are both
        // non-null; otherwise, and on any error, the LiveData stays unset.
        commRestService.getUserProfilePhotos()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            response.userPhotoDataList?.let {
                                UserPhotoFactory.getUserThumbnailUrl(it, CoreApp.getContext())?.let {
                                    data.value = UserPhotoResponse(Uri.parse(it))
                                }
                            }
                        },
                        {
                            Timber.d(it)
                        }
                )

        return data
    }

    override fun reportMatch(matchId: Long, feedbackBody: FeedbackBody): LiveData<Boolean> {
        val data: MutableLiveData<Boolean> = MutableLiveData()

        // The feedback and close calls run independently and are joined by zip, which emits only
        // after both succeed.
        val serviceCall1 = commRestService.sendFeedback(FeedbackEnum.Category.USER_FEEDBACK.category, feedbackBody)
        val serviceCall2 = commRestService.mutateMatchState(MatchStateChange.CLOSE.stateName, matchId, "")

        Observable.zip(
                serviceCall1,
                serviceCall2,
                BiFunction<FeedbackResponse, MatchesResponseContainer, Pair<FeedbackResponse, MatchesResponseContainer>> { t1: FeedbackResponse, t2: MatchesResponseContainer ->
                    return@BiFunction Pair(t1, t2)
                }
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            data.value = true
                        },
                        {
                            data.value = false
                        }
                )


        return data
    }

    override fun blockMatch(matchId: Long): LiveData<Boolean> {
        val data: MutableLiveData<Boolean> = MutableLiveData()

        // Blocking applies the same CLOSE state change as reporting, without sending feedback.
        commRestService.mutateMatchState(MatchStateChange.CLOSE.stateName, matchId, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    data.value = true
                }, {
                    data.value = false
                })

        return data
    }

    override fun getMessageById(matchId: Long, messageId: String) : LiveData<Boolean> {
        val data: MutableLiveData<Boolean> = MutableLiveData()

        commRestService.getMessageById(matchId, messageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // True only for a response whose messageId is non-empty; a null response or
                    // empty id gives false.
                    data.value = (it != null && !it.messageId.isNullOrEmpty())
                }, {
                    // Only these HTTP errors resolve to false; any other error leaves the value unset
                    val errorCode = when (it) {
                        is HttpException -> it.code()
                        is RetrofitException -> it.codeStatus
                        else -> {
                            // Returns from the error lambda only, so no value is posted.
                            return@subscribe
                        }
                    }

                    if (errorCode == HttpURLConnection.HTTP_BAD_REQUEST ||
                            errorCode == HttpURLConnection.HTTP_NOT_FOUND ||
                            errorCode == HttpURLConnection.HTTP_INTERNAL_ERROR ||
                            errorCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                        data.value = false
                    }
                })

        return data
    }

    override fun getInboxBadgeCount(): LiveData<BadgeCountContainer> {
        val data: MutableLiveData<BadgeCountContainer> = MutableLiveData()

        commRestService.getInboxBadgeCount()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    data.value = it
                }, {
                    // On failure observers get a default container instead of an error, so a
                    // failed fetch looks like an ordinary result.
                    data.value = BadgeCountContainer()
                })

        return data
    }

    override fun sendSmile(encryptedMatchUserId: String, matchId: Long, onActionComplete: ActionQueueService.OnActionComplete?): LiveData<Any> {
        // This LiveData is returned but never set; the outcome reaches callers through the
        // "SmileEvent" bus post and the optional callback.
        val data: MutableLiveData<Any> = MutableLiveData()
        val smileMessage = MessageFactory.getSendSmileMessage()
        commRestService.sendSmile(encryptedMatchUserId, matchId, smileMessage).observeOn(AndroidSchedulers.mainThread())
               .subscribe({
                   // The bus event is posted before the callback runs, in both the success and
                   // error branches.
                   EventBus.getBus().post("SmileEvent", SmileEvent.SUCCESS)
                   onActionComplete?.onComplete(true)
               }, {
                   EventBus.getBus().post("SmileEvent", SmileEvent.ERROR)
                   onActionComplete?.onComplete(false)
               })
        return data
    }

    companion object {
        /**
         * Page size passed to every history request.
         */
        const val CHAT_HISTORY_PAGE_SIZE = 20
        const val INITIAL_CHAT_PAGE_NUMBER = 1
    }
}
