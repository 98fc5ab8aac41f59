/*
 * Base class for sent bubbles that shows the delivery state under a message. setupTimestamp sorts
 * the bubble type into sending, sent or failed and resets click listeners.
 * setupMessageDeliveryState then clears deliveryStateContainer, adds a freshly built indicator and
 * sets the alpha of the passed view. Only failed bubbles get click listeners, which route to
 * OnFailureOptionListener with the bound entity and type.
 */
package com.caldevik.module.comm.chat.view.holder

import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.chat.view.widget.MessageSendingView
import com.caldevik.module.comm.chat.view.widget.MessageTrackerView
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.util.MessageDate

import timber.log.Timber

abstract class BaseChatBubbleSentHolder(itemView: View) : BaseChatBubbleHolder(itemView) {
  protected val deliveryStateContainer: FrameLayout?

  init {
    deliveryStateContainer = itemView.findViewById<View>(R.id.delivery_state_container) as FrameLayout?
  }

  /**
   * The view defaults to message and only receives the alpha. Because it comes first, callers must
   * use named arguments to omit it.
   */
  protected fun setupTimestamp(view: View? = message, chatBubbleType: ChatBubbleType, messageEntity: MessageEntity, onFailureOptionListener: OnFailureOptionListener) {
    // Holders are recycled, so listeners from an earlier failed bind are cleared before each bind.
    bubbleContainer?.setOnClickListener(null)
    deliveryStateContainer?.setOnClickListener(null)

    // Types not listed only log. Listeners stay cleared, but the container and alpha keep whatever
    // the previous bind set.
    when (chatBubbleType) {
      ChatBubbleType.CHAT_SENDING, ChatBubbleType.CEQ_QUESTION_SENDING,
      ChatBubbleType.CEQ_ANSWER_SENDING, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENDING,
      ChatBubbleType.SMILE_SENDING, ChatBubbleType.CEQ_MULTIPLE_QUESTION_SENDING -> setupMessageSendingState(view, chatBubbleType, messageEntity)
      ChatBubbleType.CHAT_SENT, ChatBubbleType.CEQ_QUESTION_SENT,
      ChatBubbleType.CEQ_ANSWER_SENT, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT, ChatBubbleType.SMILE_SENT -> setupMessageSentState(view, chatBubbleType, messageEntity)
      ChatBubbleType.CHAT_FAILED, ChatBubbleType.CEQ_QUESTION_FAILED,
      ChatBubbleType.CEQ_ANSWER_FAILED, ChatBubbleType.CEQ_CUSTOM_ANSWER_FAILED,
      ChatBubbleType.SMILE_FAILED, ChatBubbleType.CEQ_MULTIPLE_QUESTION_FAILED -> {
        // Each lambda captures this bind's entity and type, so a tap reports the message currently
        // shown.
        bubbleContainer?.setOnClickListener { onFailureOptionListener.onFailureOption(messageEntity, chatBubbleType) }
        deliveryStateContainer?.setOnClickListener { onFailureOptionListener.onFailureOption(messageEntity, chatBubbleType) }
        setupMessageFailedState(view, chatBubbleType, messageEntity)
      }
      else           -> Timber.d("This should not happen, the chatBubbleType = $chatBubbleType")
    }
  }

  private fun setupMessageSendingState(view: View?, chatBubbleType: ChatBubbleType, messageEntity: MessageEntity) {
    setupMessageDeliveryState(view, chatBubbleType, messageEntity, false)
  }

  /**
   * Only the sent path can show the tracker. Sending and failed always pass false.
   */
  private fun setupMessageSentState(view: View?, chatBubbleType: ChatBubbleType, messageEntity: MessageEntity) {
    setupMessageDeliveryState(view, chatBubbleType, messageEntity, messageEntity.shouldShowMessageTracker)
  }

  private fun setupMessageFailedState(view: View?, chatBubbleType: ChatBubbleType, messageEntity: MessageEntity) {
    setupMessageDeliveryState(view, chatBubbleType, messageEntity, false)
  }

  /**
   * When isMessageTracker is false, the tracker is forced off even if the entity asks for it; when
   * it is true, the entity's flag decides.
   */
  private fun setupMessageDeliveryState(view: View?, chatBubbleType: ChatBubbleType, messageEntity: MessageEntity, isMessageTracker: Boolean) {
    // This clears the previous indicator so rebinding a recycled holder never stacks views.
    deliveryStateContainer?.removeAllViews()

    when (chatBubbleType) {
      ChatBubbleType.CHAT_SENDING, ChatBubbleType.CEQ_QUESTION_SENDING,
      ChatBubbleType.CEQ_ANSWER_SENDING, ChatBubbleType.CEQ_MULTIPLE_QUESTION_SENDING,
      ChatBubbleType.CEQ_CUSTOM_ANSWER_SENDING, ChatBubbleType.SMILE_SENDING -> {
        // A new indicator is built on every bind with the CoreApp context.
        val sendingView = MessageSendingView(context)
        sendingView.setupSendingTimestamp(chatBubbleType)
        deliveryStateContainer?.addView(sendingView)
        view?.alpha = 1f
      }
      ChatBubbleType.CHAT_SENT, ChatBubbleType.CEQ_QUESTION_SENT,
      ChatBubbleType.CEQ_ANSWER_SENT, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT,
      ChatBubbleType.SMILE_SENT -> {
        // If createDate gives no formatted text, setupDatesSent is skipped and an empty tracker
        // view is still added.
        val sentDate: String? = MessageDate.getFormattedDate(resources, chatBubbleType, messageEntity.createDate)
        val messageTrackerDate: String? = MessageDate.getFormattedMessageTrackerDate(resources, messageEntity.messageTrackerDate)

        val messageTrackerView = MessageTrackerView(context)
        if (sentDate != null) {
          // When sentDate is present, the tracker date is asserted non-null, so it must format
          // successfully too.
          messageTrackerView.setupDatesSent(
              sentDate,
              messageTrackerDate!!,
              messageEntity.shouldShowMessageTracker && isMessageTracker
          )
        }
        deliveryStateContainer?.addView(messageTrackerView)
        // Full opacity undoes the half alpha a recycled holder may carry from a failed bind.
        view?.alpha = 1f
      }
      ChatBubbleType.CHAT_FAILED, ChatBubbleType.CEQ_QUESTION_FAILED,
      ChatBubbleType.CEQ_ANSWER_FAILED, ChatBubbleType.CEQ_MULTIPLE_QUESTION_FAILED,
      ChatBubbleType.CEQ_CUSTOM_ANSWER_FAILED, ChatBubbleType.SMILE_FAILED -> {
        val failedView = TextView(context)
        failedView.text = context.getString(R.string.comm_tap_for_options)
        // The single-argument setTextAppearance exists only from API 23; older versions need the
        // form that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          failedView.setTextAppearance(R.style.comm_failed_delete_style)
        } else {
          failedView.setTextAppearance(context, R.style.comm_failed_delete_style)
        }
        deliveryStateContainer?.addView(failedView)
        // Half opacity marks the failed message, and the sending and sent branches reset it to 1.
        view?.alpha = 0.5f
      }
      else -> Timber.d("chatBubbleType = $chatBubbleType")
    }
  }

  /**
   * This is called when a failed bubble or its delivery label is tapped, with the entity and type
   * of that bind.
   */
  interface OnFailureOptionListener {
    fun onFailureOption(messageEntity: MessageEntity, chatBubbleType: ChatBubbleType)
  }
}
