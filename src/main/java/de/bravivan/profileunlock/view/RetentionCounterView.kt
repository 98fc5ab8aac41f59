/*
 * A FrameLayout that shows the time left until an end time as two-digit hours, minutes and seconds
 * fields. startTimer works out the remaining milliseconds, draws them once, then, if any remain,
 * runs CountdownState.runCountdown on Dispatchers.Default. Each tick and the finish callback are
 * posted back to Dispatchers.Main to touch views. markFinished sets a flag that the countdown
 * reads through its isFinished lambda.
 */
package de.bravivan.profileunlock.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import callback.FinishCallback
import countdown.CountdownState
import databinding.RetentionCounterBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RetentionCounterView constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    lateinit var binding: RetentionCounterBinding

    private var finished = false
    private val countdownState = CountdownState()

    init {
        initViews()
    }

    private fun initViews() {
        binding = RetentionCounterBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // Size all fields to fit two digits plus a small margin
        binding.hoursText.text = "00"
        binding.hoursText.measure(0, 0)
        // measure(0, 0) gives the natural text width, so minWidth becomes 110% of it, e.g. 40 px
        // becomes 44 px.
        val padding = (binding.hoursText.measuredWidth * 1.1).toInt()
        binding.hoursText.minWidth = padding
        binding.minutesText.minWidth = padding
        binding.secondsText.minWidth = padding
    }

    private fun setTimeToUi(millis: Long) {
        // Hours are not wrapped, so 90,000,000 ms shows 25, while minutes and seconds wrap at 60;
        // 3,723,000 ms shows 01:02:03.
        val hours = millis / (1_000 * 60 * 60)
        val minutes = (millis / (1_000 * 60)).mod(60)
        val seconds = (millis / 1_000).mod(60)

        binding.hoursText.text = String.format("%02d", hours)
        binding.minutesText.text = String.format("%02d", minutes)
        binding.secondsText.text = String.format("%02d", seconds)
        binding.label.isVisible = true
    }

    fun startTimer(viewModelScope: CoroutineScope, endTimeInMillis: Long, callback: FinishCallback) {
        val startTimeInMillis = System.currentTimeMillis()
        // A past end time clamps to 0, so 00:00:00 is shown, no countdown starts and the callback
        // is never called.
        val initialCountDownMillis = maxOf(0L, endTimeInMillis - startTimeInMillis)

        setTimeToUi(initialCountDownMillis)

        if (initialCountDownMillis > 0) {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    countdownState.runCountdown(
                        initialCountDownMillis,
                        onTick = { millisUntilFinished ->
                            launch(Dispatchers.Main) {
                                setTimeToUi(millisUntilFinished)
                            }
                        },
                        onFinish = {
                            launch(Dispatchers.Main) {
                                callback.onFinished()
                            }
                        },
                        isFinished = { finished },
                    )
                }
            }
        }
    }

    fun markFinished() {
        finished = true
    }
}
