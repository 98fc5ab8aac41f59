package badge

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.resources10.StringResourceIds
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import badgemodel.DiscountBadgeSize
import badgemodel.DiscountBadgeTitle
import counter.CountDownDisplayConfiguration
import counter.DaysLeftConfiguration
import de.bravivan.ixdelin.discount.model.DiscountParams
import discount.DiscountBox
import resources.getString

/**
 * A discount with its title above it. The discount is drawn by [DiscountBox], with a countdown
 * when [discountParams] has one; [onDiscountTextChanged] hears the spoken text of the discount and
 * [onDescriptionChanged] the one of the countdown.
 */
@Composable
fun DiscountBadge(
    size: DiscountBadgeSize,
    title: DiscountBadgeTitle,
    discountParams: DiscountParams,
    modifier: Modifier = Modifier,
    onDiscountTextChanged: (String) -> Unit = {},
    onDescriptionChanged: (String) -> Unit = {},
) {
    // The title is centred above the discount box.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Exhaustive over DiscountBadgeTitle, so a new title kind needs a branch here.
        when (title) {
            is DiscountBadgeTitle.Text -> Text(
                text = title.text,
                style = DlsFont.b200(DlsColor.supportLight100, TextAlign.Center),
            )
        }
        // The countdown shows the days left with the translated label after the number and no
        // prefix.
        DiscountBox(
            size = size.toCountDownDisplayConfiguration(),
            timerConfiguration = DaysLeftConfiguration.WithoutPrefix(
                postfix = getString(StringResourceIds.daysLeftLabel),
            ),
            discount = discountParams,
            onCountdownTextDescriptionChanged = onDescriptionChanged,
            onDiscountTextDescriptionChanged = onDiscountTextChanged,
        )
    }
}

/**
 * There is no else branch, so each new DiscountBadgeSize needs its own display configuration here.
 */
private fun DiscountBadgeSize.toCountDownDisplayConfiguration(): CountDownDisplayConfiguration =
    when (this) {
        DiscountBadgeSize.M -> CountDownDisplayConfiguration.Medium
    }
