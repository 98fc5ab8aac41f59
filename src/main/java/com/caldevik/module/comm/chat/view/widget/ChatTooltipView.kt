/*
 * Inflates the chat tooltip layout into this LinearLayout and keeps a reference to its message
 * text view. When the user may not send messages, setupTextStyle loads the non-subscriber message
 * and keyword strings and paints the keyword's first occurrence in the accent color before showing
 * the message.
 */
package com.caldevik.module.comm.chat.view.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caldevik.module.comm.R

class ChatTooltipView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val tooltipMessage: AppCompatTextView

    init {

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.chat_tooltip_view, this)
        tooltipMessage = findViewById(R.id.tooltip_message)!!
    }

    fun setupTextStyle(isAllowedToSendMessages: Boolean) {
        // When sending is allowed nothing is touched, so the text from the layout stays as it is.
        if (!isAllowedToSendMessages) {
            val freeKeyWord = resources.getString(R.string.tooltip_non_subscriber_free_key_word)
            val message = resources.getString(R.string.tooltip_non_subscriber_message)
            val index = message.indexOf(freeKeyWord)
            // indexOf returns -1 when the keyword is absent; the method then leaves the text
            // unchanged.
            if (index == -1) return

            // For example, with the message "Try it free today" and the keyword "free", index is 7
            // and end is 11, so characters 7 to 10 are colored.
            val end = index + freeKeyWord.length
            val spannable = SpannableString(message)
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the keyword does not
            // take the color.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_accent)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tooltipMessage.text = spannable
        }
    }
}
