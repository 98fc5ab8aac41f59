/*
 * Draws a full-width benefits card in which the bullet-point list sits inside a gradient-bordered
 * container, with a small circular gradient badge holding an icon placed over the list's top edge.
 * On first composition it joins the bullet texts and passes the result to onInputField once.
 * ConstraintLayout is used so that the badge can be placed relative to the list rather than the
 * parent.
 */
package paywall.benefits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import app.ui.modifier.benefitsContainer
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import gradients.DlsGradientBrushes
import paywall.R

/**
 * This 24.dp value is the badge's width and height, and getPadding returns it to callers.
 */
private val padding = 24.dp

@Composable
fun PremiumWithoutMessagingBenefits(
    bulletPoints: List<ProductViewData.BulletpointViewData>,
    onInputField: (String) -> Unit,
) {
    // Keyed on Unit, this runs only when the composable enters composition, so later changes to
    // bulletPoints do not call onInputField again. For example, texts "A" and "B" give "A. B", and
    // an empty list gives an empty string.
    LaunchedEffect(Unit) {
        onInputField(bulletPoints.joinToString(". ") { it.text })
    }

    val modifier = Modifier.benefitsContainer().fillMaxWidth().wrapContentHeight()

    ConstraintLayout(
        modifier = modifier,
    ) {
        val (iconRef, benefitsRef) = createRefs()

        val benefitsBorderModifier = benefitsBorder(
            modifier = Modifier
                .constrainAs(benefitsRef) {
                    // The badge is 24dp and centred on the list's top edge, so 12dp of it rises
                    // above the list; this 16dp top margin keeps that half inside the parent.
                    top.linkTo(parent.top, margin = ComponentSizeTokens.componentSize16)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // The width stretches between the parent's start and end links instead of
                    // wrapping the list's content.
                    width = Dimension.fillToConstraints
                },
            brush = DlsGradientBrushes.gradientPremium100Angle90(),
        )

        BenefitList(
            bulletPoints,
            R.drawable.ic_benefit_bullet,
            benefitsBorderModifier.padding(
                start = ComponentSizeTokens.componentSize16,
                top = ComponentSizeTokens.componentSize8,
                end = ComponentSizeTokens.componentSize16,
                bottom = ComponentSizeTokens.componentSize16,
            ),
            false,
        )

        // Badge icon centered on the top edge of the benefit list
        Box(
            modifier = Modifier
                .size(padding)
                .constrainAs(iconRef) {
                    top.linkTo(benefitsRef.top)
                    start.linkTo(benefitsRef.start)
                    end.linkTo(benefitsRef.end)
                    // Linking both the top and the bottom to the list's top centres the badge
                    // vertically on that edge, and the start and end links centre it horizontally.
                    bottom.linkTo(benefitsRef.top)
                    width = Dimension.wrapContent
                }
                .background(
                    brush = DlsGradientBrushes.gradientBadge(),
                    shape = RoundedCornerShape(100.dp),
                ),
        ) {
            // The 100.dp corner radius is more than half of the 24dp box, so the background is a
            // full circle. The 16dp icon is centred in it, and the null contentDescription keeps
            // it out of accessibility.
            Icon(
                painter = painterResource(R.drawable.ic_benefit_badge),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.Center),
                tint = DlsColor.iconOnGradient,
            )
        }
    }
}

// Function to get padding value
fun getPadding(): Dp = padding
