/*
 * Renders a clickable promotional banner from a sealed GalviLio state. NoBanner shows nothing,
 * WithoutDiscount shows centered text, and WithDiscount shows text beside a discount badge. The
 * outer composable builds one shared modifier that draws the gradient, handles clicks and replaces
 * child semantics with a single description kept in local state. Each content composable reports
 * its spoken text back through a callback that writes that state; the badge first joins its
 * discount text and any countdown text. When nine or fewer days remain, the countdown label and
 * discount value cross-fade in a loop.
 */
package galvilio

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import counter.CountDown
import counter.CountDownDisplayConfiguration
import counter.DaysLeftConfiguration
import date.LocalDateFormatProvider
import de.bravivan.galvilio.model.GalviLio
import de.bravivan.galvilio.model.GalviLioUiEvent
import discount.DiscountValue
import gradient.DlsGradients
import resources.R
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.util.doNothing

/**
 * Applied through defaultMinSize, so taller content can still make the banner grow beyond it.
 */
private val BannerHeight = 56.dp

@Composable
fun GalviLio(
    uiState: GalviLio,
    uiEventHandler: (GalviLioUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts empty and is filled once a content composable reports its text; the write recomposes
    // this function, which rebuilds the modifier with the new description.
    var accessibilityText by remember { mutableStateOf("") }
    // The same modifier goes to whichever branch renders, so both variants get identical
    // background, click handling and semantics.
    val interactiveBannerModifier = modifier.galviLioModifier(accessibilityText) {
        uiEventHandler(GalviLioUiEvent.OnGalviLioClickedEvent)
    }

    when (uiState) {
        is GalviLio.WithDiscount -> {
            GalviLioContentWithDiscount(
                discount = uiState,
                modifier = interactiveBannerModifier,
                onBannerTextChange = { accessibilityText = it }
            )
        }
        is GalviLio.WithoutDiscount -> {
            GalviLioContentWithoutDiscount(
                discount = uiState,
                modifier = interactiveBannerModifier,
                onBannerTextChange = { accessibilityText = it }
            )
        }
        // Nothing is emitted here, so the click handler and background are never attached.
        GalviLio.NoBanner -> doNothing()
    }
}

@Composable
private fun GalviLioContentWithoutDiscount(
    discount: GalviLio.WithoutDiscount,
    modifier: Modifier = Modifier,
    onBannerTextChange: (String) -> Unit
) {
    // Runs on every composition; with the default structural equality policy, writing an equal
    // string does not invalidate the state again.
    onBannerTextChange(discount.bannerText)

    Text(
        text = discount.bannerText,
        modifier = modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = ComponentSizeTokens.componentSize24),
        textAlign = TextAlign.Center,
        style = DlsFont.f100Default(DlsColor.main100)
    )
}

@Composable
private fun GalviLioContentWithDiscount(
    discount: GalviLio.WithDiscount,
    modifier: Modifier = Modifier,
    onBannerTextChange: (String) -> Unit
) {
    ConstraintLayout(modifier = modifier) {
        val (textReference, discountReference, backgroundReference) = createRefs()

        Text(
            text = discount.bannerText,
            modifier = Modifier.constrainAs(textReference) {
                top.linkTo(parent.top)
                start.linkTo(parent.start, margin = ComponentSizeTokens.componentSize24)
                // Ending the text at the badge's start, with fillToConstraints, gives the text
                // whatever width the badge leaves, so long text wraps instead of overlapping.
                end.linkTo(discountReference.start, margin = ComponentSizeTokens.componentSize24)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            textAlign = TextAlign.Center,
            style = DlsFont.f100Default(DlsColor.main100)
        )
        // Empty box that only draws the background spanning the discount component
        Box(
            modifier = Modifier
                .constrainAs(backgroundReference) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(discountReference.end)
                    start.linkTo(discountReference.start)
                    // Filling both dimensions makes the box span exactly the badge's horizontal
                    // extent and the full parent height.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(DlsColor.brandSecondary, AppShapes.rounded)
        ) {}
        // Declared after the box, so it draws on top of that background.
        DiscountComponent(
            discount = discount,
            modifier = Modifier
                .background(Color.Transparent)
                .constrainAs(discountReference) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    horizontalBias = 1f
                }
                .padding(horizontal = ComponentSizeTokens.componentSize12)
                .padding(top = ComponentSizeTokens.componentSize4, bottom = ComponentSizeTokens.componentSize24),
            onPrefixTextChange = { onBannerTextChange("${discount.bannerText} $it") }
        )
    }
}

@Composable
private fun DiscountComponent(
    discount: GalviLio.WithDiscount,
    modifier: Modifier,
    onPrefixTextChange: (String) -> Unit
) {
    // Null when there is no validThruDate, which later disables the countdown.
    val currentDaysLeft = discount.validThruDate?.let {
        LocalDateFormatProvider.current.daysLeft(it)
    }
    // Keeps the days left from the first composition
    val daysLeft = remember { currentDaysLeft }

    val labelTransitionState = rememberInfiniteTransition(label = "label")
    // For example, 9 days enables the countdown and animation, 10 does not, and null counts as
    // false.
    val labelStartState = daysLeft?.let { it <= 9f } ?: false

    // A constant 0 keeps the countdown invisible and the discount value fully opaque (1 - 0).
    val noAnimationAlpha = remember { mutableFloatStateOf(0f) }
    // Because daysLeft is remembered, this branch stays fixed across recompositions; crossing into
    // the nine-day window only takes effect after the component re-enters composition.
    val labelAlpha by if (labelStartState) animateLabelAlpha(labelTransitionState) else noAnimationAlpha

    var prefixText: String? by remember { mutableStateOf(null) }
    var discountText: String? by remember { mutableStateOf(null) }

    // Relaunched whenever either text changes, but reports only once both are known, so the
    // callback never gets a half-built string.
    LaunchedEffect(prefixText, discountText) {

        if (prefixText != null && discountText != null)
            onPrefixTextChange("$discountText $prefixText")
    }

    Box(contentAlignment = Alignment.Center, modifier = modifier) {
        if (labelStartState) {
            checkNotNull(discount.validThruDate)

            val validThruDate = discount.validThruDate!!
            val prefix = stringResource(R.string.first)
            val postfix = stringResource(R.string.second)
            CountDown(
                validThruDate,
                CountDownDisplayConfiguration.Small,
                Modifier.graphicsLayer(alpha = labelAlpha),
                DaysLeftConfiguration.WithPrefix(prefix, postfix),
                DlsColor.main100,
                stringResource(R.string.days_left_label)
            ) {
                // Stores the countdown's rendered text as the prefix part of the spoken
                // description.
                prefixText = it
            }
        } else {
            // An empty prefix still counts as known, so the effect can report once the discount
            // text arrives; "20%" then becomes "20%, " followed by a space.
            prefixText = ""
        }

        DiscountValue(
            additionalText = discount.discountAdditionalText,
            prefix = discount.discountPrefix,
            postfix = discount.discountPostFix,
            text = discount.discountText,
            modifier = Modifier.graphicsLayer(alpha = 1 - labelAlpha)
        ) {
            // The trailing ", " separates the discount from the countdown text in the combined
            // string.
            discountText = "$it, "
        }
    }
}

@Composable
private fun animateLabelAlpha(transition: InfiniteTransition): State<Float> {
    // Forward, alpha holds at 0 for 0–1000 ms, ramps up to 1 by 2000 ms and holds until 3000 ms;
    // Reverse mirrors this. The result is a 6 s cycle that shows each view for 2 s, with 1 s fades
    // between them.
    return transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 3000
                0f at 1000
                1f at 2000
                1f at 3000
            },
            repeatMode = RepeatMode.Reverse
        ),
        label = "animateAlpha"
    )
}

@Composable
private fun Modifier.galviLioModifier(
    contentDescription: String,
    onClick: () -> Unit
): Modifier {
    val shape = AppShapes.rounded
    return defaultMinSize(minHeight = BannerHeight)
        .fillMaxWidth()
        .background(DlsGradients.bannerBrush(), shape)
        .clip(AppShapes.rounded)
        .clickable(onClick = onClick)
        .clearAndSetSemantics { this.contentDescription = contentDescription }
        .padding(ComponentSizeTokens.componentSize4)
}
