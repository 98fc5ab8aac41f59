/*
 * Renders a remaining-days count as one AnnotatedString, with the number in a highlight style and
 * the prefix and postfix in a default style, both sized by CountDownDisplayConfiguration. The
 * built text is shown and also passed as plain text to the content description callback.
 */
package counter

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import de.bravivan.ixdelin.discount.model.CountdownViewData
import extensions.appendStyledText
import app.ui.theme.DlsFont

@Composable
fun RemainingDaysCounter(
    modifier: Modifier,
    displayDaysLeftConfiguration: DaysLeftConfiguration,
    countDownDisplayConfiguration: CountDownDisplayConfiguration,
    color: Color,
    countDownParams: CountdownViewData.DisplayRemainingDays,
    contentDescriptionCallback: (String) -> Unit,
) {
    Box(modifier = modifier) {
        val remainingDaysText = createRemainingDaysText(
            displayDaysLeftConfiguration = displayDaysLeftConfiguration,
            configuration = countDownDisplayConfiguration,
            color = color,
            days = countDownParams,
        )
        // Only the plain characters are passed, without their styles, and this happens on every
        // composition.
        contentDescriptionCallback(remainingDaysText.text)

        // No style is given to Text, so the look comes only from the styles set on each appended
        // segment.
        Text(text = remainingDaysText, textAlign = TextAlign.Center)
    }
}

@Composable
private fun createDefaultStyle(
    configuration: CountDownDisplayConfiguration,
    color: Color,
): TextStyle {
    // Medium uses the f200 font; Small and any other value fall through else to f100, so a new
    // enum value compiles here without an explicit choice.
    return when (configuration) {
        CountDownDisplayConfiguration.Medium -> DlsFont.f200Default(color)
        else -> DlsFont.f100Default(color)
    }
}

@Composable
private fun createHighlightStyle(
    configuration: CountDownDisplayConfiguration,
    color: Color,
): TextStyle {
    // Mirrors createDefaultStyle, but uses the highlight variants for the day number.
    return when (configuration) {
        CountDownDisplayConfiguration.Medium -> DlsFont.f200Highlight(color)
        else -> DlsFont.f100Highlight(color)
    }
}

@Composable
private fun createRemainingDaysText(
    displayDaysLeftConfiguration: DaysLeftConfiguration,
    configuration: CountDownDisplayConfiguration,
    color: Color,
    days: CountdownViewData.DisplayRemainingDays,
): AnnotatedString {
    // Each call uses one builder; each branch appends to it and returns the result.
    val annotatedStringBuilder = AnnotatedString.Builder()
    // Example with days 5: WithPrefix("in", "days") builds "in 5 days", while
    // WithoutPrefix("days") builds " 5 days", which starts with a space.
    return when (displayDaysLeftConfiguration) {
        is DaysLeftConfiguration.WithPrefix -> with(annotatedStringBuilder) {
            appendStyledText(
                text = "${displayDaysLeftConfiguration.prefix} ",
                style = createDefaultStyle(configuration = configuration, color = color),
            )
            appendStyledText(
                text = "${days.days}",
                style = createHighlightStyle(configuration = configuration, color = color),
            )
            appendStyledText(
                text = " ${displayDaysLeftConfiguration.postfix}",
                style = createDefaultStyle(configuration = configuration, color = color),
            )
            // Both branches end by turning the builder into an AnnotatedString.
            toAnnotatedString()
        }

        is DaysLeftConfiguration.WithoutPrefix -> with(annotatedStringBuilder) {
            appendStyledText(
                text = " ${days.days}",
                style = createHighlightStyle(configuration = configuration, color = color),
            )
            appendStyledText(
                text = " ${displayDaysLeftConfiguration.postfix}",
                style = createDefaultStyle(configuration = configuration, color = color),
            )
            toAnnotatedString()
        }
    }
}
