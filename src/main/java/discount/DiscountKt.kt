/*
 * Draws an animated discount badge as four layers stacked in one ConstraintLayout: two shine boxes
 * that grow and fade, a pulsing accent background, and the gradient-filled discount text on top.
 * The shine and background layers stretch to the parent's bounds. The text layer wraps its own
 * content, so it is the layer that sets the badge size. Each animated layer runs its own infinite
 * transition on a 3400 ms keyframe cycle that restarts. The text layer builds one spoken
 * description from the params, passes it to the caller's callback and uses it in place of its
 * children's semantics.
 */
package discount

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import gradients.DlsGradientBrushes
import de.bravivan.ixdelin.discount.model.DiscountParams
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsSpacing

@Composable
fun Discount(
    discountViewParams: DiscountParams.WithoutCountdown,
    contentDescriptionCallback: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier.wrapContentSize()) {
        // Layers are drawn in the order they are composed, so the shines sit at the back, the
        // background covers their unscaled area, and the content is painted last.
        val (shine1, shine2, background, content) = createRefs()

        Shine1(
            Modifier.constrainAs(shine1) {
                // centerTo(parent) links all four sides, so this gets the same bounds as the
                // explicit links used for Shine2 and the background.
                centerTo(parent)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )
        Shine2(
            Modifier.constrainAs(shine2) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )
        Background(
            Modifier.constrainAs(background) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )
        DiscountContent(
            { contentDescriptionCallback(it) },
            discountViewParams,
            Modifier.constrainAs(content) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }
        )
    }
}

@Composable
private fun DiscountContent(
    onContentDescription: (String) -> Unit,
    countdown: DiscountParams.WithoutCountdown,
    modifier: Modifier
) {
    val brush = DlsGradientBrushes.fade()
    // With prefix "-", text "20", suffix "%" and subLabel "off", this gives "- 20 % off"; each
    // part is always separated by one space.
    val contentDescription = String.format(
        "%s %s %s %s",
        countdown.prefix,
        countdown.text,
        countdown.suffix,
        countdown.subLabel
    )
    // Reported on every composition so the caller always has the current text
    onContentDescription(contentDescription)

    // All three text styles share one fade brush, so every text part is filled with the same
    // gradient.
    DiscountValue(
        countdown.subLabel,
        countdown.prefix,
        countdown.suffix,
        countdown.text,
        modifier
            .padding(
                horizontal = DlsSpacing.contentHorizontal,
                vertical = DlsSpacing.contentVertical
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics drops whatever semantics DiscountValue's children set.
                // Accessibility services then read only this combined string instead of each
                // fragment.
                this.contentDescription = contentDescription
            },
        DlsFont.subheadingOne().copy(brush = brush),
        DlsFont.heading2().copy(brush = brush),
        DlsFont.emphasis().copy(brush = brush),
    )
}

@Composable
private fun Background(modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "background")
    // Initial and target values are both 1f, so the keyframes alone shape the pulse. The scale
    // rises to 1.04 by 100 ms, holds until 400 ms, then falls back to 1 at 3400 ms, in time for
    // the restart.
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 3400
                1f at 0
                1.04f at 100
                1.04f at 400
                1f at 3400
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "scale"
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(DlsColor.accentDark, RoundedCornerShape(ComponentSizeTokens.componentSize0))
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
    )
}

@Composable
private fun Shine1(modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "shine1")
    // Scale goes from 1 to 1.04 in the first 100 ms, then follows FastOutSlowIn up to 1.28 at 1100
    // ms. It holds 1.28 for the rest of the cycle, since that is also the target value.
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.28f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 3400
                1f at 0
                1.04f at 100 using FastOutSlowInEasing
                1.28f at 1100
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "scale"
    )
    // Opacity stays full for 100 ms, then fades along the eased segment to 0 at 1100 ms. It stays
    // invisible for the remaining 2300 ms, so the jump from 1.28 back to 1 on restart cannot be
    // seen.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 3400
                1f at 100 using FastOutSlowInEasing
                0f at 1100
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "alpha"
    )

    BoxToAnimate(modifier, scale, alpha)
}

@Composable
private fun Shine2(modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "shine2")
    // Same shape as Shine1 but later and slower. Scale starts growing at 100 ms, reaches 1.04 at
    // 200 ms and reaches 1.28 at 1600 ms, giving a second ring that trails the first.
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.28f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 3400
                1f at 100 using LinearOutSlowInEasing
                1.04f at 200 using LinearOutSlowInEasing
                1.28f at 1600
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "scale"
    )
    // Opacity stays full until 200 ms and reaches 0 at 1600 ms. That leaves 1800 ms of
    // invisibility before the restart resets the scale.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 3400
                1f at 200 using LinearOutSlowInEasing
                0f at 1600
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "alpha"
    )

    BoxToAnimate(modifier, scale, alpha)
}

@Composable
private fun BoxToAnimate(
    modifier: Modifier,
    scale: Float,
    alpha: Float
) {
    Box(
        modifier = modifier.graphicsLayer {
            scaleX = scale
            scaleY = scale
            this.alpha = alpha
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DlsColor.accentDark, RoundedCornerShape(ComponentSizeTokens.componentSize0))
        ) {}
    }
}
