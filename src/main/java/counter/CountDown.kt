/*
 * Decides how an expiry date is shown. The date is mapped, using the time source from
 * LocalTimeProvider, to a CountdownViewData case, and each case goes to its own renderer: a
 * countdown, a formatted date, a remaining-days text, or nothing. The text style comes from
 * CountDownTextStyles for the chosen size and color.
 */
package counter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.bravivan.ixdelin.discount.model.CountdownViewData
import discount.DiscountCountdown as discountCountdown
import java.util.Date
import locals.LocalTimeProvider
import mapper.CountdownViewDataMapper
import app.ui.theme.DlsColor
import app.util.doNothing

@Composable
fun CountDown(
    validThruDate: Date,
    displayConfiguration: CountDownDisplayConfiguration,
    modifier: Modifier = Modifier,
    daysLeftConfiguration: DaysLeftConfiguration,
    color: Color = DlsColor.supportLight100,
    contentDescription: String = "",
    contentDescriptionCallback: (String) -> Unit = {},
) {
    val textStyle = CountDownTextStyles.textStyleFor(displayConfiguration, color)
    // A new mapper is built on every recomposition, reading the current time provider from the
    // composition.
    val countdownViewDataMapper = CountdownViewDataMapper(LocalTimeProvider.current)
    val countDownParams = countdownViewDataMapper.map(validThruDate)
    // contentDescription is used only as a prefix in the countdown case, and daysLeftConfiguration
    // reaches only the remaining-days case.
    when (countDownParams) {
        is CountdownViewData.DisplayCountdown -> {
            discountCountdown(
                countDownParams.validThruDate,
                modifier,
                style = textStyle,
                contentDescriptionPrefix = contentDescription,
                contentDescriptionCallback = contentDescriptionCallback,
            )
        }
        is CountdownViewData.DisplayDate -> {
            DateCounter(
                countDownParams.validThruDate,
                modifier,
                textStyle,
                contentDescriptionCallback,
            )
        }
        is CountdownViewData.DisplayRemainingDays -> {
            RemainingDaysCounter(
                modifier,
                daysLeftConfiguration,
                displayConfiguration,
                color,
                countDownParams,
                contentDescriptionCallback,
            )
        }
        // This case emits no UI, so the caller's modifier and callback go unused here.
        CountdownViewData.DisplayNoCountdown -> doNothing()
    }
}
