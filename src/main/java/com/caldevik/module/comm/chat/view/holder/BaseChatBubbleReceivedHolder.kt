/*
 * Base class for received bubbles that adds a date label and fills it with the MessageDate text
 * for the bubble type.
 */
package com.caldevik.module.comm.chat.view.holder

import android.support.v7.widget.AppCompatTextView
import android.view.View

import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.util.MessageDate

import java.util.Date

abstract class BaseChatBubbleReceivedHolder(itemView: View) : BaseChatBubbleHolder(itemView) {
  protected val dateLabel: AppCompatTextView?

  init {
    dateLabel = itemView.findViewById<View>(R.id.date_label) as AppCompatTextView?
  }

  protected fun setupTimestamp(chatBubbleType: ChatBubbleType, creationDate: Date?) {
    // This uses the item view's resources rather than the inherited CoreApp ones; without a
    // date_label the text is formatted but not shown.
    val resources = itemView.resources
    val formattedDate = MessageDate.getFormattedDate(resources, chatBubbleType, creationDate)
    dateLabel?.text = formattedDate
  }
}
