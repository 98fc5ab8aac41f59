/*
 * Paywall countdown widget that inflates its layout into itself and wraps the six digit views in
 * one CountdownDisplay. Each remaining-time value, in milliseconds, is forwarded to that display.
 * Inflation runs during construction, so both setters work as soon as the view exists.
 */
package de.bravivan.messenger.widget.counter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cr.DigitView
import tg.PaywallCounterBinding

class PaywallCounter(context: Context, attrs: AttributeSet?) : LinearLayout(
    context,
    attrs
) {
    private lateinit var numberSwitcherUpdater: CountdownDisplay
    private lateinit var binding: PaywallCounterBinding

    init {
        initNumberSwitchers()
    }

    private fun initNumberSwitchers() {
        // attachToParent set to true adds the inflated views as this LinearLayout's children.
        binding =
            PaywallCounterBinding.inflate(LayoutInflater.from(context), this, true)

        // The digit views are passed first to sixth, which is the order CountdownDisplay receives
        // them in.
        numberSwitcherUpdater = CountdownDisplay(
            DigitView(
                binding.firstDigit
            ),
            DigitView(
                binding.secondDigit
            ),
            DigitView(
                binding.thirdDigit
            ),
            DigitView(
                binding.fourthDigit
            ),
            DigitView(
                binding.fifthDigit
            ),
            DigitView(
                binding.sixthDigit
            )
        )
    }

    private fun applyRemainingTime(timeInMillis: Long) {
        numberSwitcherUpdater.update(timeInMillis)
    }

    fun setRemainingTime(time: Long) {
        applyRemainingTime(time)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }
}
