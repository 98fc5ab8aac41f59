/*
 * Shows when a refill becomes available: a card with a localized title sits over a shining-stars
 * animation in a full-width area at least 180 dp tall, and a white pill-shaped countdown to the
 * given date overlaps the card's end edge. SyraFenRefillCountdown stacks the animation and the
 * card; RefillAtBox lays out the card and countdown with ConstraintLayout and sets their
 * screen-reader order.
 */
package syrafen.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ComponentSizeTokens
import syrafen.R
import syrafen.compose.ShiningStarsAnimation
import counter.CountDown
import counter.CountDownDisplayConfiguration
import counter.DaysLeftConfiguration
import ui.datetime.formatDate
import ui.modifier.styled
import resources.localizedStringResource
import java.util.Date

/**
 * Takes the moment of the refill; the date goes unchanged to the countdown and is also formatted
 * for its accessibility description.
 */
@Composable
fun SyraFenRefillCountdown(refillAt: Date) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 180.dp),
        contentAlignment = Alignment.Center
    ) {
        // Box draws its children in declaration order, so the animation is emitted first and
        // renders behind the card.
        ShiningStarsAnimation()
        RefillAtBox(refillAt)
    }

}

@Composable
private fun RefillAtBox(refillAt: Date) {
    ConstraintLayout(
        modifier = Modifier
            .styled()
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.SPACING_16)
    ) {

        // The background reference is sized against the parent layout, while the countdown
        // reference is positioned relative to the card rather than to the parent.
        val (countdown, background) = createRefs()
        Box(
            modifier = Modifier
                .background(DlsColor.highlightBackground, AppShapes.medium)
                .constrainAs(background) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linked on all four sides with fillToConstraints, the card takes the whole
                    // width left after the outer horizontal padding.
                    width = Dimension.fillToConstraints
                }
                .semantics { traversalIndex = 1f }
                .padding(
                    start = ComponentSizeTokens.SPACING_HORIZONTAL,
                    top = ComponentSizeTokens.SPACING_16,
                    end = ComponentSizeTokens.SPACING_HORIZONTAL,
                    bottom = ComponentSizeTokens.SPACING_BOTTOM
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = localizedStringResource(R.string.refill_countdown_title),
                textAlign = TextAlign.Center,
                style = DlsFont.body(DlsColor.onHighlight)
            )
        }

        val refillAtText = formatDate(refillAt)
        // Announced before the title; centred on the end edge of the background box
        CountDown(
            refillAt,
            CountDownDisplayConfiguration.Small,
            Modifier
                .semantics {
                    // The lower traversal index puts the countdown ahead of the card, whose index
                    // is 1, in screen-reader order.
                    traversalIndex = 0f
                    // Screen readers get the refill date as formatted by formatDate as this
                    // element's description.
                    contentDescription = refillAtText
                }
                .background(Color.White, CircleShape)
                .padding(
                    horizontal = ComponentSizeTokens.SPACING_COUNTDOWN_HORIZONTAL,
                    vertical = ComponentSizeTokens.SPACING_COUNTDOWN_VERTICAL
                )
                .constrainAs(countdown) {
                    // Top and bottom both tie to the card, so the pill is vertically centred on
                    // it.
                    top.linkTo(background.top)
                    bottom.linkTo(background.bottom)
                    start.linkTo(background.end)
                    end.linkTo(background.end)
                },
            DaysLeftConfiguration.WithoutPrefix(localizedStringResource(R.string.refill_countdown_label)),
            DlsColor.countdownContent
        )

    }


}
