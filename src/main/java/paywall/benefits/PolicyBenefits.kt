/*
 * Draws a paywall policy card: a gradient-bordered box whose content the caller supplies, with an
 * info icon over its top edge that toggles an explanatory tooltip. Every card reports its measured
 * height to the shared PolicyBenefitsHeight.maxHeight, and every card is laid out at that largest
 * value, so cards rendered in the same process line up at one height. Opening the tooltip first
 * sends PaywallAction.OnInfoIconClicked to the caller's handler. A standalone benefitsBorder
 * function lets code outside a modifier chain apply the same border.
 */
package paywall.benefits

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import kotlinx.coroutines.launch
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import app.ui.theme.ComponentSizeTokens
import app.ui.modifiers.contentContainer
import app.ui.modifiers.dlsClickable
import resources.translatedStringResource as translatedString
import app.compose.extensions.pxToDp
import uicomponents.tooltip.DlsTooltipInfo
import uicomponents.tooltip.rememberTooltipState
import gradients.DlsGradientBrushes
import paywall.R

/**
 * Stroke width shared by the card border and the benefitsBorder helpers.
 */
private val borderWidth = 1.dp
/**
 * Used both as the icon's clip radius and as its size: with 6 dp padding on each side, the
 * clickable area is 13 + 2 × 6 = 25 dp square.
 */
private val cornerRadius = 13.dp
private val contentPadding = 6.dp

@Composable
fun PolicyBorder(
    handleUiEvent: (PaywallAction) -> Unit,
    content: @Composable ConstraintLayoutScope.() -> Unit
) {
    val tooltipState = rememberTooltipState()
    val coroutineScope = rememberCoroutineScope()

    ConstraintLayout {
        val (policyBox, infoIcon) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(policyBox) {}
                .contentContainer()
                .fillMaxWidth()
                .wrapContentHeight()
                .benefitsBorder(DlsGradientBrushes.berry())
                .padding(ComponentSizeTokens.spacingS)
                // Lays every policy box out at the tallest height measured so far
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // maxHeight only grows and is never reset here, so if a box measures 150 px
                    // after others measured 120 px, later layout passes size all boxes at 150 px.
                    if (placeable.height > PolicyBenefitsHeight.maxHeight) {
                        PolicyBenefitsHeight.maxHeight = placeable.height
                    }
                    // The reported height can exceed the measured content, which is placed at the
                    // top-left with the extra space left below it.
                    layout(placeable.width, PolicyBenefitsHeight.maxHeight) {
                        placeable.place(0, 0)
                    }
                }
                .defaultMinSize(minHeight = PolicyBenefitsHeight.maxHeight.pxToDp())
        ) {
            // The content runs inside the inner ConstraintLayout, so its references are separate
            // from policyBox and infoIcon.
            content()
        }

        // Info tooltip
        DlsTooltipInfo(
            title = translatedString(R.string.policy_info_title),
            text = translatedString(R.string.policy_info_text),
            modifier = Modifier.constrainAs(infoIcon) {
                // Only the top is linked, so the icon has no horizontal constraint and sits at the
                // layout's start edge.
                top.linkTo(policyBox.top)
            },
            tooltipState = tooltipState
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_policy_info),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(cornerRadius))
                    .dlsClickable(onClick = {
                        coroutineScope.launch {
                            // Tapping an open tooltip only closes it, and the handler is not
                            // called.
                            if (tooltipState.isVisible) {
                                tooltipState.dismiss()
                            } else {
                                // The action is sent before show is awaited, so it fires even if
                                // showing the tooltip is interrupted.
                                handleUiEvent(PaywallAction.OnInfoIconClicked)
                                tooltipState.show(MutatePriority.UserInput)
                            }
                        }
                    })
                    .padding(contentPadding)
                    .size(cornerRadius),
                tint = DlsColor.iconDefault
            )
        }
    }
}

/**
 * Paints the border with the given brush along AppShapes.border, the shape PolicyBorder uses for
 * the berry gradient.
 */
@Composable
fun Modifier.benefitsBorder(brush: Brush): Modifier = border(
    width = borderWidth,
    brush = brush,
    shape = AppShapes.border
)

/**
 * The benefits border drawn around the given modifier.
 */
@Composable
@JvmName("benefitsBorderOf")
fun benefitsBorder(modifier: Modifier, brush: Brush): Modifier = modifier.benefitsBorder(brush)
