/*
 * Renders a showroom discount banner, optionally paired with a validity badge.
 * ShowRoomBannerDiscount decides whether the badge appears and, if so, passes a badge-drawing
 * lambda to DisplayShowRoomBannerDiscount. That function draws nothing for a blank discount;
 * otherwise it picks a background shape and one of two layouts. With a lambda,
 * DisplayDiscountWithValidityInfo frames badge and discount in a bordered box, using
 * ConstraintLayout to place the badge before the discount; without one, DisplayDiscountOnly draws
 * the discount alone.
 */
package app.showroom.discount

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.theme.AppDimens
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import paywall.entrypoint.TranslationKeys
import showroom.state.ShowRoomDiscountParams
import ui.datetime.instance
import ui.spacers.columnSpacerXs
import resources.localizedString
import ui.validity.ValidityBadge
import ui.validity.ValidityLabel
import ui.validity.ValidityStyle

@Composable
private fun DisplayDiscountOnly(discount: String, discountPostFix: String, modifier: Modifier = Modifier) {
    // Uses the caller's background modifier as is; no border or constraints are added.
    ShowRoomDiscount(discount, discountPostFix, modifier)
}

@Composable
private fun DisplayDiscountWithValidityInfo(
    discount: String,
    discountPostFix: String,
    modifier: Modifier = Modifier,
    validityModifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    // The 1dp border shares the discount background colour, so badge area and discount read as one
    // framed block.
    Box(
        modifier =
            modifier.border(
                1.dp,
                DlsColor.supportLight100,
                AppShapes.cornerShape,
            ),
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            val (validityRef, showRoomBannerDiscountRef) = createRefs()

            // The badge slot runs from the parent's start to the discount's start with
            // fillToConstraints width, so it takes whatever width the discount leaves.
            content(
                Modifier
                    .padding(8.dp)
                    .constrainAs(validityRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(showRoomBannerDiscountRef.start)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
            )
            // Anchored to top, end and bottom only, the discount keeps its wrapped width at the
            // end edge and is centred vertically.
            ShowRoomDiscount(
                discount,
                discountPostFix,
                validityModifier.constrainAs(showRoomBannerDiscountRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            )
        }
    }
}

@Composable
private fun DisplayShowRoomBannerDiscount(
    discount: String,
    discountPostFix: String,
    modifier: Modifier = Modifier,
    content: (@Composable (Modifier) -> Unit)? = null,
) {
    // A blank or whitespace-only discount renders nothing, even when validity content is supplied.
    if (discount.isNotBlank()) {
        val cornerRadius = AppDimens.cornerRadius
        // Top corners stay square when validity content is shown
        val topCornerRadius = 0.dp.takeIf { content != null } ?: cornerRadius
        // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart, so with content the
        // shape is (0, r, r, 0), squaring the start-side corners where the discount meets the
        // badge; without content all four corners are r.
        val discountModifier =
            Modifier.background(
                DlsColor.supportLight100,
                RoundedCornerShape(topCornerRadius, cornerRadius, cornerRadius, topCornerRadius),
            )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Adds an extra-small gap at the top of the column, before the banner.
            columnSpacerXs()
            if (content != null) {
                DisplayDiscountWithValidityInfo(
                    discount = discount,
                    discountPostFix = discountPostFix,
                    modifier = modifier,
                    validityModifier = discountModifier,
                    content = content,
                )
            } else {
                DisplayDiscountOnly(
                    discount = discount,
                    discountPostFix = discountPostFix,
                    modifier = discountModifier,
                )
            }
        }
    }
}

@Composable
fun ShowRoomBannerDiscount(
    discount: String,
    discountPostFix: String,
    discountParams: ShowRoomDiscountParams,
    modifier: Modifier = Modifier,
) {
    // Only Small params whose value plus instance.current is at most 9.0 show the badge; current
    // 4.0 with value 5.0 gives 9.0 and shows it, while 5.5 gives 9.5 and hides it. Other params
    // types always take the plain branch.
    val show =
        (discountParams is ShowRoomDiscountParams.Small && instance.current.plus(discountParams.value) <= 9.0f)

    if (show) {
        // The trailing lambda becomes content; its cast to Small holds because show already
        // required that type.
        DisplayShowRoomBannerDiscount(
            discount = discount,
            discountPostFix = discountPostFix,
            modifier = modifier,
        ) { localModifier ->
            ValidityBadge(
                (discountParams as ShowRoomDiscountParams.Small).value,
                ValidityStyle.M,
                localModifier,
                ValidityLabel.Text(localizedString(TranslationKeys.discountValidityLabel)),
                DlsColor.supportLight100,
            )
        }
    } else {
        // Without content the discount gets fully rounded corners and no border.
        DisplayShowRoomBannerDiscount(
            discount = discount,
            discountPostFix = discountPostFix,
            modifier = modifier,
        )
    }
}
