package discount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import counter.CountDown
import counter.CountDownDisplayConfiguration
import counter.DaysLeftConfiguration
import de.bravivan.ixdelin.discount.model.DiscountParams
import spacers.columnSpacerS

/**
 * The discount badge under its countdown title and the countdown to validUntil. The countdown's
 * spoken text goes to the first callback, the badge's to the second.
 */
@Composable
fun DiscountWithCounter(
    countDownDisplayConfiguration: CountDownDisplayConfiguration,
    displayDaysLeftConfiguration: DaysLeftConfiguration.WithoutPrefix,
    params: DiscountParams.WithCountdown,
    modifier: Modifier = Modifier,
    countdownDescriptionCallback: (String) -> Unit = {},
    discountDescriptionCallback: (String) -> Unit = {}
) {
    // Items stack from the top and are centred. Only the badge fills the full width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // countdownTitle is shown here and also read out as the countdown's spoken text below.
        Text(
            text = params.countdownTitle,
            style = DlsFont.f100Default(DlsColor.getSupportLight100(), TextAlign.Center)
        )
        // The same small gap sits on both sides of the countdown, keeping the three parts evenly
        // spaced.
        columnSpacerS()
        // The countdown reports its spoken text through countdownDescriptionCallback, not
        // discountDescriptionCallback.
        CountDown(
            validThruDate = params.validUntil,
            displayConfiguration = countDownDisplayConfiguration,
            daysLeftConfiguration = displayDaysLeftConfiguration,
            contentDescription = params.countdownTitle,
            contentDescriptionCallback = countdownDescriptionCallback
        )
        columnSpacerS()
        // The badge shows the same four texts as the variant without countdown.
        Discount(
            DiscountParams.WithoutCountdown(
                prefix = params.prefix,
                subLabel = params.subLabel,
                suffix = params.suffix,
                text = params.text
            ),
            discountDescriptionCallback,
            Modifier.fillMaxWidth()
        )
    }
}
