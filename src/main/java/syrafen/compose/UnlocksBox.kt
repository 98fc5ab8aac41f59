/*
 * Draws a bordered card holding a jinx label and extra text, with a round count badge straddling
 * the card's top edge. UnlocksBox picks the singular or plural label from matchCount and passes
 * it, with additionalText, to UnlocksText inside the card. It places UnlocksCounter through
 * ConstraintLayout references tied to the card. The outer Box replaces the children's semantics,
 * so accessibility services get one combined description instead of each Text separately.
 */
package syrafen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.modifiers.squareLayout
import spacers.VerticalSpacer
import syrafen.core.R

@Composable
fun UnlocksBox(
    modifier: Modifier = Modifier,
    matchCount: Int,
    additionalText: String
) {
    val minWidth = 260.dp
    // The plural resource is chosen only when matchCount is above 1, so 0 and negative counts also
    // use the singular jinx string.
    val label = stringResource(if (matchCount > 1) R.string.jinxes else R.string.jinx)

    Box(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = "$matchCount $label $additionalText"
        }
    ) {
        ConstraintLayout {
            val (counter, box) = createRefs()
            val shape = AppShapes.getCard()

            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = minWidth)
                    .border(1.dp, DlsColor.getAccent(), shape)
                    .background(DlsColor.getSurface(), shape)
                    .constrainAs(box) {
                        // Linking all four edges to the parent centres the card in the
                        // ConstraintLayout.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                    }
            ) {
                UnlocksText(
                    modifier = Modifier
                        .padding(
                            start = ComponentSizeTokens.getHorizontalPadding(),
                            end = ComponentSizeTokens.getHorizontalPadding(),
                            bottom = ComponentSizeTokens.getBottomPadding(),
                            top = ComponentSizeTokens.getTopPadding()
                        )
                        .align(Alignment.Center),
                    jinxTitle = label,
                    unlockName = additionalText
                )
            }

            // The counter sits centered on the top edge of the box
            UnlocksCounter(
                matchCount,
                Modifier.constrainAs(counter) {
                    // Pinning both top and bottom to box.top puts the badge's vertical centre on
                    // that edge, so half of the badge extends above the card. Start and end linked
                    // to the box centre it horizontally.
                    top.linkTo(box.top)
                    bottom.linkTo(box.top)
                    start.linkTo(box.start)
                    end.linkTo(box.end)
                }
            )
        }
    }
}

@Composable
private fun UnlocksCounter(count: Int, modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        // Modifier order matters here. The CircleShape background covers everything measured by
        // the later squareLayout and padding modifiers, so the padding lies inside the circle.
        Text(
            text = count.toString(),
            modifier = Modifier
                .background(Color.LightGray, CircleShape)
                .squareLayout()
                .padding(ComponentSizeTokens.getComponentSize20()),
            textAlign = TextAlign.Center,
            style = DlsFont.b100()
        )
    }
}

@Composable
private fun UnlocksText(modifier: Modifier = Modifier, jinxTitle: String, unlockName: String) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = jinxTitle,
            modifier = Modifier,
            textAlign = TextAlign.Center,
            style = DlsFont.b200(DlsColor.getAccent())
        )

        VerticalSpacer()

        Text(
            text = unlockName,
            textAlign = TextAlign.Center,
            style = DlsFont.b300(DlsColor.getAccent())
        )
    }
}
