/*
 * Hosts a Compose countdown inside the classic Android View hierarchy. setCountdown writes into a
 * Compose MutableState that Content reads, so each new value recomposes CountdownComposable with
 * the new hours, minutes and seconds.
 */
package de.bravivan.payment.premiumbanner.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import countdown.CountdownComposable
import de.bravivan.ui.counter.view.model.CountdownViewData
import java.util.Date

class DiscountCountdownComponent(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs) {

    /**
     * The value shown until setCountdown is first called.
     */
    private val defaultCountdown = CountdownViewData.DisplayCountdown(
        0L,
        0,
        0,
        Date()
    )

    private var countdownState: MutableState<CountdownViewData.DisplayCountdown> =
        mutableStateOf(defaultCountdown)

    @Composable
    override fun Content() {
        // Reading .value here ties this composition to countdownState, which triggers
        // recomposition when it changes.
        DiscountCountdownContent(countdownState.value)
    }

    @Composable
    private fun DiscountCountdownContent(countdown: CountdownViewData.DisplayCountdown) {
        CountdownComposable(
            countdown.hours.toInt(),
            countdown.minutes,
            countdown.seconds
        )
    }

    /**
     * Replaces the whole shown value; Compose redraws Content on its next frame.
     */
    fun setCountdown(countdown: CountdownViewData.DisplayCountdown) {
        countdownState.value = countdown
    }
}
