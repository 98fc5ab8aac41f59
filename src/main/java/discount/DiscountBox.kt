package discount

import counter.CountDownDisplayConfiguration
import counter.DaysLeftConfiguration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.ixdelin.discount.model.DiscountParams

@Composable
fun DiscountBox(
    countDownDisplayConfiguration: CountDownDisplayConfiguration,
    displayDaysLeftConfiguration: DaysLeftConfiguration.WithoutPrefix,
    params: DiscountParams,
    modifier: Modifier = Modifier,
    invokeFirstCallback: (String) -> Unit = {},
    invokeSecondCallback: (String) -> Unit = {}
) {
    // Only the countdown variant gets the countdown and days-left configurations and the first
    // callback; the plain variant is always stretched to full width.
    when(params) {
        is DiscountParams.WithCountdown -> DiscountWithCounter(
            countDownDisplayConfiguration,
            displayDaysLeftConfiguration,
            params,
            modifier,
            invokeFirstCallback,
            invokeSecondCallback
        )
        is DiscountParams.WithoutCountdown -> Discount(params, invokeSecondCallback, modifier.fillMaxWidth())
    }
}
