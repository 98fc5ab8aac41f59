package com.caldevik.module.comm.chat.view.widget

import android.content.Context
import android.os.Build
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldevik.module.comm.R

/**
 * Shows date and tracker labels for either the sent side or the received side; the other side's
 * labels are hidden.
 */
class MessageTrackerView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val dateLabelSent: AppCompatTextView
    private val messageTrackerDateLabelSent: AppCompatTextView
    private val dateLabelReceived: AppCompatTextView
    private val messageTrackerDateLabelReceived: AppCompatTextView

    init {

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.message_tracker_view, this)
        dateLabelSent = findViewById(R.id.date_label_sent)!!
        messageTrackerDateLabelSent = findViewById(R.id.message_tracker_date_label_sent)!!
        dateLabelReceived = findViewById(R.id.date_label_received)!!
        messageTrackerDateLabelReceived = findViewById(R.id.message_tracker_date_label_received)!!
    }

    private fun getMessageTrackerStyle(messageTrackerDate: String): Int {
        // The style is chosen by matching the text against the localized unread string, so any
        // other text, including an empty one, gets the read style.
        return if (resources.getString(R.string.message_tracker_unread) == messageTrackerDate) {
            R.style.comm_message_tracker_unread_style
        } else {
            R.style.comm_message_tracker_read_style
        }
    }

    private fun setupDates(dateLabel: AppCompatTextView, messageTrackerDateLabel: AppCompatTextView, dateToDisplay: String?, messageTrackerDate: String, shouldShowMessageTracker: Boolean) {
        dateLabel.text = dateToDisplay
        // setTextAppearance(int) exists only from API 23 (M); older versions need the Context
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dateLabel.setTextAppearance(R.style.message_date_label_style)
        } else {
            dateLabel.setTextAppearance(context, R.style.message_date_label_style)
        }
        // Only hides the label; it is never made visible again here, so a reused view keeps the
        // label hidden.
        if (messageTrackerDate.isEmpty() || !shouldShowMessageTracker) {
            messageTrackerDateLabel.visibility = View.GONE
        }

        // The text and style are still set when the label is hidden, so later showing it needs no
        // extra setup.
        val messageTrackerStyle = getMessageTrackerStyle(messageTrackerDate)
        messageTrackerDateLabel.text = messageTrackerDate
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            messageTrackerDateLabel.setTextAppearance(messageTrackerStyle)
        } else {
            messageTrackerDateLabel.setTextAppearance(context, messageTrackerStyle)
        }
    }

    fun setupDatesSent(dateToDisplay: String, messageTrackerDate: String, shouldShowMessageTracker: Boolean) {
        dateLabelReceived.visibility = View.GONE
        messageTrackerDateLabelReceived.visibility = View.GONE
        setupDates(dateLabelSent, messageTrackerDateLabelSent, dateToDisplay, messageTrackerDate, shouldShowMessageTracker)
    }

    fun setupDatesReceived(dateToDisplay: String?, messageTrackerDate: String, shouldShowMessageTracker: Boolean) {
        dateLabelSent.visibility = View.GONE
        messageTrackerDateLabelSent.visibility = View.GONE
        // With a null date, the received labels keep their previous text and visibility, while the
        // sent labels are still hidden.
        dateToDisplay?.let {
            setupDates(dateLabelReceived, messageTrackerDateLabelReceived, dateToDisplay, messageTrackerDate, shouldShowMessageTracker)
        }
    }
}
