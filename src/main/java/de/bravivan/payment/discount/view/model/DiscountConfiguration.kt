/*
 * Two ways to show a discount: plain discount params alone, or a countdown paired with timer-aware
 * discount params. A when over this sealed interface must handle both.
 */
package de.bravivan.payment.discount.view.model

import de.bravivan.ui.counter.view.DiscountView
import de.bravivan.ui.counter.view.DiscountWithCounterView
import de.bravivan.ui.counter.view.model.CountdownViewData

sealed interface DiscountConfiguration {
    data class WithoutCounter(
        val discount: DiscountView.DiscountParams,
    ) : DiscountConfiguration

    data class WithCounter(
        val countdown: CountdownViewData,
        val discount: DiscountWithCounterView.DiscountWithTimerParams,
    ) : DiscountConfiguration
}
