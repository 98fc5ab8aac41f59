/*
 * Shows a bottom sheet with retry and delete actions for one chat message, and forwards the chosen
 * action to the hosting context. onAttach requires that host to implement
 * OnChatMessageOptionListener. setupDialog reads the message entity and its bubble type from the
 * arguments. Each tap logs an event, picks a batch or single-message action from the bubble type,
 * calls the host and dismisses.
 */
package com.caldevik.module.comm.chat.view.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Parcelable
import android.support.design.widget.BottomSheetDialogFragment
import android.view.View
import com.caldevik.core.util.CustomLog
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.xmpp.CommMessageAction

class ChatMessageOptionsFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_MESSAGE_ENTITY_KEY = "com.caldevik.module.comm.chat.view.ui.ARG_MESSAGE_ENTITY_KEY"
        const val ARG_CHAT_BUBBLE_TYPE_KEY = "com.caldevik.module.comm.chat.view.ui.ARG_CHAT_BUBBLE_TYPE_KEY"
    }

    /**
     * Assigned in onAttach; while it is null, taps still log and dismiss but nothing is forwarded.
     */
    private var onChatMessageOptionListener: OnChatMessageOptionListener? = null
    /**
     * Looked up without !!, so a layout lacking either id skips that action instead of crashing.
     */
    private var retryMessage: View? = null
    private var deleteMessage: View? = null

    interface OnChatMessageOptionListener {
        fun onRetry(messageEntity: MessageEntity, from: String, messageAction: CommMessageAction)
        /**
         * @see com.caldevik.module.comm.persistence.entity.MessageEntity
         * @see com.caldevik.module.comm.xmpp.CommMessageAction
         */
        fun onDelete(messageEntity: MessageEntity, messageAction: CommMessageAction)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        if (context is OnChatMessageOptionListener) {
            onChatMessageOptionListener = context
        } else {
            throw RuntimeException(
                    "the parent activity of this fragment should implement {OnChatMessageOptionListener} interface")
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog?, style: Int) {
        super.setupDialog(dialog, style)
        val view = View.inflate(context, R.layout.chat_message_options_fragment, null)
        // With a null dialog, the view is never shown, yet listeners are still wired on it.
        dialog?.setContentView(view)

        retryMessage = view.findViewById<View>(R.id.retry_message)
        deleteMessage = view.findViewById<View>(R.id.delete_message)

        arguments?.let { args ->
            val parcelable: Parcelable = args.getParcelable<Parcelable>(ARG_MESSAGE_ENTITY_KEY)!!
            val messageEntity: MessageEntity = parcelable as MessageEntity
            // The stored string is turned into a ChatBubbleType, which decides the batch case for
            // both actions.
            val chatBubbleType: ChatBubbleType = ChatBubbleType.fromBubbleType(args.getString(ARG_CHAT_BUBBLE_TYPE_KEY))

            retryMessage?.setOnClickListener {
                CustomLog.logEvent("sendMessage.retry")
                // For example, a bubble that isCEQBatch accepts retries with RETRY_CEQ_BATCH; any
                // other bubble retries with RETRY_MESSAGE.
                val messageAction = if (ChatBubbleType.isCEQBatch(chatBubbleType)) {
                    CommMessageAction.RETRY_CEQ_BATCH
                } else {
                    CommMessageAction.RETRY_MESSAGE
                }
                // The string tells the host that the retry came from this sheet.
                onChatMessageOptionListener?.onRetry(messageEntity, "ChatMessageOptionsFragment", messageAction)
                dismiss()
            }

            deleteMessage?.setOnClickListener {
                CustomLog.logEvent("sendMessage.delete")
                // Same batch test as retry, mapped to the delete actions.
                val messageAction = if (ChatBubbleType.isCEQBatch(chatBubbleType)) {
                    CommMessageAction.DELETE_CEQ_BATCH
                } else {
                    CommMessageAction.DELETE_MESSAGE
                }
                onChatMessageOptionListener?.onDelete(messageEntity, messageAction)
                dismiss()
            }
        }
    }
}
