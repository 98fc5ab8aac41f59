/*
 * Draws a percentage readout: the whole-number percent, a smaller % sign bottom-aligned beside it,
 * and below them a full-width rounded linear bar filled by the fraction. ConstraintLayout puts the
 * sign to the right of the number and the bar under the number. The children's semantics are
 * replaced by one description, so accessibility reads the value once instead of the separate
 * texts.
 */
package ui.progressbar

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsRadius

/**
 * @param progress Porcentaje en forma de número decimal
 */
@Composable
fun ProgressBar(progress: Float) {
    // Truncates toward zero, so 0.456 gives 45 and 0.999 gives 99; the same value feeds both the
    // description and the number text.
    val intProgress = (100 * progress).toInt()
    ConstraintLayout(
        modifier = Modifier
            .padding(bottom = ComponentSizeTokens.componentPaddingBottom)
            .clearAndSetSemantics { contentDescription = "$intProgress %" }
    ) {
        val (numberRef, percentageRef, progressRef) = createRefs()
        // Progress number
        Text(
            modifier = Modifier.constrainAs(numberRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = intProgress.toString(),
            style = DlsFont.highlightStyle()
        )
        // Percentage
        Box(
            modifier = Modifier.constrainAs(percentageRef) {
                top.linkTo(numberRef.top)
                start.linkTo(numberRef.end, margin = ComponentSizeTokens.percentageMargin)
                bottom.linkTo(numberRef.bottom)
                // Stretches the box to the number's height between its top and bottom links, so
                // BottomStart puts the % sign at the number's bottom edge, raised by the 4 dp
                // padding.
                height = Dimension.fillToConstraints
            },
            contentAlignment = Alignment.BottomStart
        ) {
            Text(
                modifier = Modifier.padding(bottom = 4.dp),
                text = "%",
                style = DlsFont.listElementStyle(color = DlsColor.supportDark300)
            )
        }
        // Progress
        DlsLinearProgressIndicator(
            progress = { progress },
            color = DlsColor.main100,
            trackColor = DlsColor.supportDark600,
            modifier = Modifier
                .constrainAs(progressRef) {
                    // Only start and top are linked; fillMaxWidth gives the bar its width.
                    start.linkTo(parent.start)
                    top.linkTo(numberRef.bottom, margin = ComponentSizeTokens.indicatorMargin)
                }
                .fillMaxWidth()
                .height(indicatorSpacing)
                .clip(RoundedCornerShape(DlsRadius.progressBar))
        )
    }
}

/**
 * Bar thickness, used as the height of the progress indicator.
 */
private val indicatorSpacing = 10.dp
