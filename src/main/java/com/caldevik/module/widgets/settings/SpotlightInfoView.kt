/*
 * Shows a two-line spotlight status whose text depends on the state in a SpotlightData: a
 * formatted next date, a live hours/minutes/seconds countdown, or a fixed message.
 * setupSpotlightInfo first resets any running countdown, then fills or hides the two text views.
 * For the countdown state it stores the end time and starts a CountDownTimer that rewrites the
 * second line every second. The timer is tied to window attachment: detaching cancels and drops
 * it, and reattaching restarts it from the stored end time with whatever time remains.
 */
package com.caldevik.module.widgets.settings

import android.content.Context
import android.os.CountDownTimer
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.caldevik.module.widgets.R
import com.caldevik.module.widgets.settings.util.SpotlightData
import com.caldevik.module.widgets.settings.util.SpotlightState

import java.text.SimpleDateFormat

class SpotlightInfoView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This must stay above the findViewById properties, since initializers run in source order.
     */
    init {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
            inflate(R.layout.spotlight_info_view, this@SpotlightInfoView)
        }
    }

    private val first: AppCompatTextView = findViewById(R.id.first)!!

    private val second: AppCompatTextView = findViewById(R.id.second)!!

    private var countDownTimer: CountDownTimer? = null

    /**
     * End time of the active countdown in epoch milliseconds; 0 means there is none, which keeps
     * onAttachedToWindow from starting a timer.
     */
    private var countDownEndDate: Long = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The null check avoids a second timer when one is already running. The remaining time is
        // recomputed, so an end time 90000 ms ahead starts a 90-second countdown.
        if (countDownEndDate > 0 && countDownTimer == null) {
            startCountdown(countDownEndDate - System.currentTimeMillis())
        }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        // Clearing the field lets the next attach pass the null check and start a fresh timer.
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    private fun startCountdown(timeLimit: Long) {
        // Ticks every 1000 ms; each tick shows the second line with the remaining time, and
        // finishing hides it.
        countDownTimer = object : CountDownTimer(timeLimit, 1000) {
            override fun onFinish() {
                hideView(second)
                Log.d("TAG", "done!" )
            }

            override fun onTick(millisUntilFinished: Long) {
                showView(second)
                second.text = getTimeLeft(millisUntilFinished)!!
            }
        }.start()
    }

    fun setupSpotlightInfo(spotlightData: SpotlightData) {
        var firstText: String? = null
        var secondText: String? = null
        countDownTimer?.cancel()
        countDownTimer = null
        countDownEndDate = 0

        when (spotlightData.spotlightState) {
            SpotlightState.NEXT_DATE -> {
                // Each state checks its required inputs and throws RuntimeException before any
                // text is changed.
                if (spotlightData.nextDate <= 0) throw RuntimeException("spotlightData.nextDate cannot be 0")
                if (spotlightData.dateFormat.isNullOrEmpty()) throw RuntimeException("spotlightData.dateFormat cannot be null")
                val locale = spotlightData.ehLocale ?: throw RuntimeException("spotlightData.ehLocale cannot be null")
                val sdf = SimpleDateFormat(spotlightData.dateFormat, locale)
                firstText = context.getString(R.string.spotlight_next_date)
                // SimpleDateFormat.format accepts the Long as a millisecond timestamp and formats
                // it in the default time zone.
                secondText = sdf.format(spotlightData.nextDate)
            }
            SpotlightState.TIME_LEFT -> {
                if (spotlightData.endDate <= 0) throw RuntimeException("spotlightData.endDate cannot be 0")
                val current = System.currentTimeMillis()
                val timeLimit = spotlightData.endDate - current

                // Any earlier timer is cancelled first, so only one timer writes into the view.
                countDownEndDate = spotlightData.endDate
                // This state sets neither text, so both lines are hidden below until the first
                // tick shows the second one.
                startCountdown(timeLimit)
            }
            SpotlightState.LEARN_MORE -> {
                secondText = context.getString(R.string.spotlight_learn_more)
            }
            SpotlightState.GOT_ATTENTION -> {
                secondText = context.getString(R.string.spotlight_success)
            }
            SpotlightState.SPOTLIGHT_COMPLETE -> {
                secondText = context.getString(R.string.spotlight_not_success)
            }
            else -> {}
        }

        if (firstText != null) {
            first.text = firstText
            showView(first)
        } else {
            hideView(first)
        }

        if (secondText != null) {
            second.text = secondText
            showView(second)
        } else {
            hideView(second)
        }
    }

    /**
     * Splits a millisecond span into two-digit hours, minutes and seconds, with hours taken modulo
     * 24. For 3723000 ms this gives hours 1, minutes 2 and seconds 3, so "01", "02" and "03" are
     * passed to the format string.
     */
    internal fun getTimeLeft(diff: Long): String {
        var hours = ((diff / (1000 * 60 * 60)) % 24).toInt()
        val hoursString = if (hours < 10) {"0" + hours}else{hours.toString()}

        var min = (diff / (1000 * 60) % 60).toInt()
        val minString = if (min < 10) {"0" + min}else{min.toString()}

        var sec = (diff / 1000 % 60).toInt()
        val secString = if (sec < 10) {"0" + sec}else{sec.toString()}

        val timeLeft = context.getString(R.string.spotlight_time_format, hoursString, minString, secString)
        Log.d("TAG", "time left - $timeLeft" )
        return timeLeft
    }

    internal fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    internal fun hideView(view: View) {
        view.visibility = View.GONE
    }

    interface OnSpotlightClickListener {
        fun onSpotlightClick(spotlightData: SpotlightData)
    }
}
