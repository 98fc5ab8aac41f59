/*
 * Shows one of three countdown forms by toggling three containers in an inflated layout: hours,
 * minutes and seconds, a remaining-day count, or a date. The layout is rebuilt on construction and
 * on every attach, and it replays the last data it was given. While the view is detached the
 * binding is null, so new data is only stored and appears at the next attach.
 */
package de.bravivan.ui.counter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import databinding.CounterViewBinding
import dateformat.DateFormatProvider
import dateformat.DateFormatStyle
import de.bravivan.ui.counter.view.model.CountdownViewData

class CounterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var binding: CounterViewBinding? = CounterViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the last data received, so setUpLayout can redraw it after re-inflating.
     */
    private var countdownViewData: CountdownViewData? = null

    private val dateFormatProvider: DateFormatProvider = DateFormatProvider()

    init {
        setUpLayout()
    }

    private fun setUpLayout() {
        // Runs on init and on each attach, so old children are cleared first; otherwise a second
        // copy of the layout would stack on top.
        removeAllViews()
        CounterViewBinding.inflate(LayoutInflater.from(context)).also { newBinding ->
            addView(newBinding.root)

            newBinding.hoursText.setText("00")
            // Measures the two-digit placeholder with unspecified size and adds ten percent, so 40
            // px becomes 44. All three fields then share that minimum width.
            newBinding.hoursText.measure(0, 0)

            val measuredWidth = (newBinding.hoursText.measuredWidth * 1.1).toInt()

            newBinding.hoursText.minWidth = measuredWidth
            newBinding.minutesText.minWidth = measuredWidth
            newBinding.secondsText.minWidth = measuredWidth

            binding = newBinding
            countdownViewData?.let {
                setCountDownViewData(it)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setUpLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // With the binding dropped, setCountDownViewData only records data until
        // onAttachedToWindow inflates a new layout.
        binding = null
    }

    fun setCountDownViewData(countDownViewData: CountdownViewData) {
        this.countdownViewData = countDownViewData

        binding?.apply {
            when (countDownViewData) {
                is CountdownViewData.DisplayCountdown -> {
                    // Pads to two digits, so 7 shows as 07; values of 100 or more keep all their
                    // digits.
                    hoursText.text = String.format("%02d", countDownViewData.hours)
                    minutesText.text = String.format("%02d", countDownViewData.minutes)
                    secondsText.text = String.format("%02d", countDownViewData.seconds)

                    countdownContainer.visibility = View.VISIBLE
                    remainingDaysContainer.visibility = View.GONE
                    dateContainer.visibility = View.GONE
                }
                is CountdownViewData.DisplayRemainingDays -> {
                    // Non-blank preformatted text wins and hides the days label; otherwise the raw
                    // count, for example 5, is shown with the label.
                    if (!countDownViewData.formattedDays.isBlank()) {
                        remainingDaysText.text = countDownViewData.formattedDays
                        daysLabel.visibility = View.GONE
                    } else {
                        remainingDaysText.text = countDownViewData.days.toString()
                        daysLabel.visibility = View.VISIBLE
                    }

                    remainingDaysContainer.visibility = View.VISIBLE
                    dateContainer.visibility = View.GONE
                    countdownContainer.visibility = View.GONE
                }
                is CountdownViewData.DisplayDate -> {
                    if (!countDownViewData.formattedDate.isBlank()) {
                        dateText.text = countDownViewData.formattedDate
                    } else {
                        // Falls back to the medium date format applied to validThruDate when no
                        // formatted text is given.
                        dateText.text = dateFormatProvider.getDateFormat(DateFormatStyle.MEDIUM.id).format(countDownViewData.validThruDate)
                    }

                    remainingDaysContainer.visibility = View.GONE
                    dateContainer.visibility = View.VISIBLE
                    countdownContainer.visibility = View.GONE
                }
                // Leaves every container's visibility as it was.
                CountdownViewData.DisplayNoCountdown -> {

                }
            }
        }
    }
}
