/*
 * Inflates a small "sending" row with an icon and a timestamp label. setupSendingTimestamp fills
 * the label with the current time, formatted by MessageDate according to the bubble type. Because
 * of that, the label shows the time of the call, not a time stored with the message.
 */
package com.caldevik.module.comm.chat.view.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.util.MessageDate
import java.util.Date

class MessageSendingView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val sendingIcon: AppCompatImageView
    private val sendingTimestamp: AppCompatTextView

    init {

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.message_sending_view, this)
        sendingIcon = findViewById<android.view.View>(R.id.sending_icon) as AppCompatImageView
        sendingTimestamp = findViewById(R.id.sending_timestamp)!!
    }

    fun setupSendingTimestamp(chatBubbleType: ChatBubbleType) {
        // The time is read at the moment of the call, so the method should run when sending
        // starts.
        val date = Date(System.currentTimeMillis())
        val formattedDate = MessageDate.getFormattedDate(resources, chatBubbleType, date)
        sendingTimestamp.text = formattedDate
    }
}
