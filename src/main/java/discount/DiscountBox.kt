/*
 * Chooses how a discount is shown. A countdown discount gets the size, the timer configuration and
 * both description callbacks. A plain discount gets only the discount callback and a full-width
 * modifier.
 */
package discount

import counter.CountDownDisplayConfiguration
import counter.DaysLeftConfiguration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.ixdelin.discount.model.DiscountParams

@Composable
fun DiscountBox(
    size: CountDownDisplayConfiguration,
    timerConfiguration: DaysLeftConfiguration.WithoutPrefix,
    discount: DiscountParams,
    modifier: Modifier = Modifier,
    onCountdownTextDescriptionChanged: (String) -> Unit = {},
    onDiscountTextDescriptionChanged: (String) -> Unit = {}
) {
    // For a WithoutCountdown discount, the size, the timer configuration and the countdown
    // callback go unused.
    when(discount) {
        is DiscountParams.WithCountdown -> DiscountWithCounter(
            size,
            timerConfiguration,
            discount,
            modifier,
            onCountdownTextDescriptionChanged,
            onDiscountTextDescriptionChanged
        )
        is DiscountParams.WithoutCountdown -> Discount(discount, onDiscountTextDescriptionChanged, modifier.fillMaxWidth())
    }
}
