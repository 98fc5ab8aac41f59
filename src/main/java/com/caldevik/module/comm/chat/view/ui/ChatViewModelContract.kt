/*
 * Declares what the chat screen's view model must offer. It starts message observation, inserts,
 * deletes and shows messages, and loads and applies the actions the match is allowed. It also
 * reports or blocks the match. Methods that observe or act for a screen take its owning activity.
 */
package com.caldevik.module.comm.chat.view.ui

import android.support.v7.app.AppCompatActivity
import com.caldevik.module.comm.chat.model.ChatAction
import com.caldevik.module.comm.chat.model.FeedbackBody
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.service.model.AuthorizedActionsResponse

interface ChatViewModelContract {
    fun setupChatMessagesDataListener(activityOwner: AppCompatActivity)
    fun setupTooltip()
    fun insertDraftMessage(messageEntity: MessageEntity?)
    fun deleteMessage(messageEntity: MessageEntity?, chatAction: ChatAction)
    fun showMessages(messages: List<MessageEntity>, chatAction: ChatAction)
    /**
     * Callers that omit isChatHistory get false.
     */
    fun insertMessage(messageEntity: MessageEntity?, chatAction: ChatAction, isChatHistory: Boolean = false)
    fun loadAuthorizedActions(activityOwner: AppCompatActivity)
    fun handleAuthorizedActions(activityOwner: AppCompatActivity, authorizedActionsResponse: AuthorizedActionsResponse)
    fun showNoMessagesScreen()
    /**
     * Takes the same FeedbackBody type that ChatFeedbackFragment gives to its host.
     */
    fun reportMatch(ownerActivity: AppCompatActivity, feedbackBody: FeedbackBody)
    fun blockMatch(ownerActivity: AppCompatActivity)
}
