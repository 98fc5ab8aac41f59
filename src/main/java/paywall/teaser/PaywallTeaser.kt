/*
 * Draws a full-width strip filled with the given brush, with a duration label on the left and a
 * small countdown to validThruDate on the right. The label text and the countdown both come from
 * the same date. The formatted date is used only for accessibility. The semantics of the children
 * are replaced, so a screen reader hears one combined "label, date" description.
 */
package paywall.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.material.Text
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import resources.stringResource
import paywall.entrypoint.TranslationKeys
import paywall.view.LabelDurationMapper
import ui.datetime.serviceProvider
import ui.datetime.formatDate
import counter.CountDown
import counter.CountDownDisplayConfiguration
import counter.DaysLeftConfiguration
import java.util.Date

@Composable
fun PaywallTeaser(
    modifier: Modifier = Modifier,
    validThruDate: Date,
    brush: Brush,
) {
    val labelFormatted = formatDate(validThruDate)

    // The mapper is built anew on each recomposition from serviceProvider.current.
    // getDurationLabel returns a resource key, which stringResource then resolves into the visible
    // label.
    val labelDurationMapper = LabelDurationMapper(serviceProvider.current)
    val labelText =
        stringResource(labelDurationMapper.getDurationLabel(validThruDate))

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = teaserMinHeight)
            .background(brush, shape = AppShapes.getRoundedShape())
            .padding(ComponentSizeTokens.getComponentSize4())
            .clearAndSetSemantics {
                teaserSemantics(labelText, labelFormatted)
            }
    ) {
        // The title's end is anchored to the countdown's start, so the countdown's width decides
        // how much horizontal room the title gets.
        val (titleRef, countdownRef) = createRefs()

        Text(
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(
                    parent.start,
                    margin = ComponentSizeTokens.getComponentSize8()
                )
                end.linkTo(
                    countdownRef.start,
                    margin = ComponentSizeTokens.getComponentSize8()
                )
                centerVerticallyTo(parent)
                // With fillToConstraints, the title spans exactly from its start anchor to its end
                // anchor, minus both margins. A long label therefore wraps instead of running
                // under the countdown.
                width = Dimension.fillToConstraints
            },
            text = labelText,
            textAlign = TextAlign.Start,
            style = DlsFont.b200(DlsColor.GetLight100()),
        )

        Box(
            modifier = Modifier
                .constrainAs(countdownRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Anchoring top and bottom with fillToConstraints stretches the box to the
                    // strip's full inner height, which is at least teaserMinHeight minus the
                    // padding.
                    height = Dimension.fillToConstraints
                }
                .defaultMinSize(minWidth = maxWidth)
                .background(DlsColor.GetSurface(), AppShapes.getRoundedShape())
                .padding(horizontal = ComponentSizeTokens.getHorizontalSpacing()),
            contentAlignment = Alignment.Center,
        ) {
            CountDown(
                validThruDate = validThruDate,
                displayConfiguration = CountDownDisplayConfiguration.Small,
                daysLeftConfiguration = DaysLeftConfiguration.WithoutPrefix(stringResource(TranslationKeys.days_remaining)),
            )
        }
    }
}

private fun SemanticsPropertyReceiver.teaserSemantics(
    title: String,
    description: String,
) {
    // For a title "A" and a description "B", the result is "A, B".
    contentDescription = "$title, $description"
}

/**
 * This is only a floor: taller content still grows the strip.
 */
private val teaserMinHeight = 56.dp

/**
 * It is applied as the countdown box's minimum width, so the box can still grow wider than this.
 */
val maxWidth = 150.dp
