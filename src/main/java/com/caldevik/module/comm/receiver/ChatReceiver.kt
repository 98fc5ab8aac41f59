/*
 * Handles broadcast intents by turning the intent's action into a ChatReceiverAction and running
 * the matching chat step: full logout with local data wiped, blocking later logins, logging in, or
 * restarting the queued-action service. A null intent, and any NullPointerException raised in the
 * dispatch, is caught and logged, as is an unknown action from the lookup.
 */
package com.caldevik.module.comm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.caldevik.core.CoreApp
import com.caldevik.dto.chat.ChatReceiverAction
import com.caldevik.module.comm.offline.service.ActionQueueService
import com.caldevik.module.comm.persistence.viewmodel.ActionViewModel
import com.caldevik.module.comm.persistence.viewmodel.ChatViewModel
import com.caldevik.module.comm.persistence.viewmodel.InboxViewModel
import com.caldevik.module.comm.persistence.viewmodel.QuestionViewModel
import com.caldevik.module.comm.xmpp.ChatConnection

import timber.log.Timber

class ChatReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        try {
            // Throwing here sends a missing intent to the NullPointerException catch below, so it
            // is logged rather than dispatched.
            if (intent == null) throw NullPointerException("Intent is coming as null")
            val action = intent.action

            Timber.d("New chat Action: %s", action)

            // fromAction can throw UnknownChatReceiverAction for an unmatched action; that is
            // caught and logged further down.
            when (ChatReceiverAction.fromAction(action)) {
                ChatReceiverAction.LOGOUT -> {
                    // The XMPP logout runs first, then the action, question, inbox and chat tables
                    // are each dropped through a fresh view model.
                    ChatConnection.logout()
                    ActionViewModel().dropTable()
                    QuestionViewModel().dropTable()
                    InboxViewModel().dropTable()
                    ChatViewModel().dropTable()
                }
                // This only clears the flag; no connection is closed here.
                ChatReceiverAction.SHOULD_LOGOUT -> ChatConnection.shouldLogin = false
                ChatReceiverAction.LOGIN -> ChatConnection.login()
                ChatReceiverAction.RETRY_ACTIONS -> {
                    // Uses the application context from CoreApp instead of the nullable context
                    // passed to onReceive.
                    ActionQueueService.startActionQueue(CoreApp.getContext())
                }
            }
        } catch (ex: NullPointerException) {
            Timber.e(ex, ex.message)
        } catch (ex: ChatReceiverAction.UnknownChatReceiverAction) {
            Timber.e(ex, ex.message)
        }

    }
}
