/*
 * Combines a discount badge, a countdown and a title in one inflated layout, and forwards each
 * kind of data to the matching child view.
 */
package de.bravivan.ui.counter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.DiscountWithCounterViewBinding
import de.bravivan.ui.counter.view.model.CountdownViewData
import java.util.Date

class DiscountWithCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    data class DiscountWithTimerParams(
        val discountTitle: String,
        val validUntil: Date,
        val prefix: String = "",
        val suffix: String = "",
        val subLabel: String = "",
        val text: String = "",
    ) {
        override fun toString(): String =
            "Params(discountTitle=$discountTitle, validUntil=$validUntil, prefix=$prefix, suffix=$suffix" +
                ", subLabel=$subLabel, text=$text)"
    }

    private val binding: DiscountWithCounterViewBinding
    private lateinit var params: DiscountWithTimerParams

    init {
        DiscountWithCounterViewBinding.inflate(LayoutInflater.from(context)).also { newBinding ->
            binding = newBinding
            addView(binding.root)
        }
    }

    /**
     * Drops the title and validUntil, copying only the four text fields the badge needs.
     */
    private fun toDiscountParams(timerParams: DiscountWithTimerParams) =
        DiscountView.DiscountParams(
            prefix = timerParams.prefix,
            subLabel = timerParams.subLabel,
            suffix = timerParams.suffix,
            text = timerParams.text
        )

    /**
     * Passes countdown data straight to the nested counter, which stores it even while detached.
     */
    fun setCountDownViewData(countDownViewData: CountdownViewData) {
        binding.counterView.setCountDownViewData(countDownViewData)
    }

    /**
     * Stores the params, then updates the badge and the title text from them.
     */
    fun setDiscountWithTimerParams(discountWithTimerParams: DiscountWithTimerParams) {
        params = discountWithTimerParams
        binding.discountView.setDiscountParams(toDiscountParams(params))
        binding.discountTitleText.text = params.discountTitle
    }
}
