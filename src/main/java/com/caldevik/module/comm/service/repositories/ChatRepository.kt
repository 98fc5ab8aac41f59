package com.caldevik.module.comm.service.repositories

import android.arch.lifecycle.LiveData

import com.caldevik.dto.chat.badge.BadgeCountContainer
import com.caldevik.module.comm.chat.model.ChatResponse
import com.caldevik.module.comm.chat.model.FeedbackBody
import com.caldevik.module.comm.chat.model.OWCResponse
import com.caldevik.module.comm.chat.model.UserPhotoResponse
import com.caldevik.module.comm.offline.service.ActionQueueService
import com.caldevik.module.comm.service.model.AuthorizedActionsResponse
import com.caldevik.module.comm.util.CommMessageBuilder
import com.google.gson.JsonObject

/**
 * Interface for a [ChatRepository]
 *
 * It is responsible for fetching chat messages and sending chat messages.
 */
interface ChatRepository {

  /**
   * Fetches chat messages.
   *
   * @param builder The [CommMessageBuilder.Builder] to construct the messages to fetch.
   * @return A [LiveData] object for further interactions.
   */
  fun fetchChatMessageHistory(builder: CommMessageBuilder.Builder): LiveData<ChatResponse>

  /**
   * Gets a single message from a matchId
   *
   * @param matchId:Long The matchId of the message to fetch.
   * @param messageId: String the id of message
   * @return A [LiveData] with the result.
   */
  fun getMessageById(
    matchId: Long,
    messageId: String
  ): LiveData<Boolean>


  /**
   * Blocks a match.
   *
   * @param matchId:Long The matchId to block.
   * @return A [LiveData] object with the block response
   */
  fun blockMatch(
    matchId: Long
  ): LiveData<Boolean>

  /**
   * Fetches user's photo uri.
   *
   * @return A [LiveData] object for further interactions.
   */
  fun getUserPhotoUri(): LiveData<UserPhotoResponse>

  /**
   * Report a match
   *
   * @param matchId:Long The matchId to report.
   * @param feedbackBody: the feedback to send along with report
   * @return A [LiveData] object with the report response
   */
  fun reportMatch(
    matchId: Long,
    feedbackBody: FeedbackBody
  ): LiveData<Boolean>

  /**
   * Send smile to a match.
   *
   * @param encryptedMatchUserId:String The encryptedMatchUserId to smile at.
   * @param matchId:Long The matchId to smile in
   * @param onActionComplete callback for the action state
   * @return A [LiveData] object with the smile response
   */
  fun sendSmile(
    encryptedMatchUserId: String,
    matchId: Long,
    onActionComplete: ActionQueueService.OnActionComplete? = null
  ): LiveData<Any>

  /**
   * Get authorized actions for a match.
   *
   * @param matchId the ID of the match
   * @return A [LiveData] object with the authorized actions response
   */
  fun getAuthorizedActions(matchId: Long): LiveData<AuthorizedActionsResponse>

  /**
   * Requests conversion of the match to a two-way match and returns a LiveData that delivers the
   * OWCResponse. candidateId is nullable, so callers may omit it, while matchId and userId are
   * always required. Like the other calls in this interface, the result comes through the returned
   * LiveData rather than a return value, so observe it to get the outcome.
   */
  fun convertToTwoWayMatch(
    matchId: Long,
    candidateId: Long?,
    userId: Long
  ): LiveData<OWCResponse>

  /**
   * marks unread messages in a particular thread as read
   *
   * @param matchId the ID of the match thread
   * @param type the request body
   */
  fun markMessagesAsRead(matchId: Long, type: JsonObject)

  /**
   * Fetches the inbox badge count
   *
   * @return A [LiveData] with the badge count
   */
  fun getInboxBadgeCount(): LiveData<BadgeCountContainer>

}
