/*
 * Renders the content state of a dialog that offers two choices, stacked in a centred, scrolling
 * column under a close button. The first is a highlighted box with a looping Lottie header, an
 * optional pulsing chip, a price tag and a button. The second is a gradient premium box with its
 * own button. One animation state is created in YourChoiceDialogContent; its offsets move both
 * boxes and its scale drives the chip. Each of the three buttons goes through a small dispatch
 * helper that turns the click into one YourChoiceDialogUiEvent for the caller's handler, and the
 * price tag's strings come from the state through toSyraFenPrice.
 */
package app.yourchoice

import translation.compose.clearAndSetSemantics
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttondefaults.DlsButtonDefaults
import buttons.DlsButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogUiEvent
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogUiState
import app.ui.theme.DlsColor
import app.ui.theme.DlsShape
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsTypography
import gradients.DlsGradientBrushes
import ui.closebutton.IconButtons as DlsIconButtons
import premiumbutton.DlsPremiumButtonDefaults
import resources.stringResourceOf
import spacers.ExtraSmallHorizontalSpacer
import spacers.ExtraSmallVerticalSpacer
import spacers.MediumVerticalSpacer
import spacers.SmallVerticalSpacer
import yourchoiceres.R

/**
 * The status bar inset is applied only to the close button and the navigation bar inset only to
 * the inner column, so each system bar edge is padded once rather than on the whole screen.
 */
@Composable
internal fun YourChoiceDialogContent(
    modifier: Modifier = Modifier,
    content: YourChoiceDialogUiState.Content,
    handleUiEvent: (YourChoiceDialogUiEvent) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(DlsColor.backgroundColor)
            .padding(
                start = DlsSpacing.screenPadding,
                top = 12.dp,
                end = DlsSpacing.screenPadding,
                bottom = DlsSpacing.screenPadding,
            ),
    ) {
        DlsIconButtons.CloseButton(
            modifier = Modifier
                .align(Alignment.End)
                .statusBarsPadding(),
            onClick = { dispatchCloseClick(handleUiEvent) },
        )
        // fillMaxSize comes before verticalScroll, so the scroll area takes the height left under
        // the close button. The boxes are centred within it and scroll when they are taller than
        // that space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = stringResourceOf(R.string.your_choice_dialog_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = DlsTypography.titleXLargeEmphasis(DlsColor.neutralColor100),
            )
            MediumVerticalSpacer()
            // Created before either box so that both read the same state. Each offset getter's
            // value is converted to dp and passed to offset, which moves a box on screen without
            // changing the space it takes in the column, so spacers and the title keep their
            // layout positions.
            val animationState = rememberAndRunYourChoiceAnimation()
            // The price model is rebuilt from the content state on each composition, so new
            // prefix, price or postFix values show up as soon as the state changes.
            SyraFenBox(
                modifier = Modifier.offset(y = animationState.getSyraFenBoxOffset().dp),
                animationState = animationState,
                model = toSyraFenPrice(content),
                isNewTagVisible = content.isNewTagVisible,
                onEvent = handleUiEvent,
            )
            MediumVerticalSpacer()
            // This uses the same animation state as SyraFenBox, so the two boxes move as a
            // pair.
            PremiumSubscriptionBox(
                modifier = Modifier.offset(y = animationState.getSubscriptionBoxOffset().dp),
                onEvent = handleUiEvent,
            )
        }
    }
}

/**
 * Sends OnPremiumClicked. Like the other two dispatch helpers, it only invokes the handler once
 * with a fixed event and keeps no state.
 */
private fun dispatchPremiumClick(onEvent: (YourChoiceDialogUiEvent) -> Unit) {
    onEvent(YourChoiceDialogUiEvent.OnPremiumClicked)
}

/**
 * Sends OnCloseClicked for the close button in the top end corner.
 */
private fun dispatchCloseClick(onEvent: (YourChoiceDialogUiEvent) -> Unit) {
    onEvent(YourChoiceDialogUiEvent.OnCloseClicked)
}

/**
 * The empty default for onEvent means a call without a handler renders a button whose clicks go
 * nowhere. The only call here passes handleUiEvent.
 */
@Composable
private fun PremiumSubscriptionBox(
    modifier: Modifier,
    onEvent: (YourChoiceDialogUiEvent) -> Unit = {},
) {
    // The bottom padding uses screenPadding instead of contentPadding, so the gradient extends
    // further below the button than on the other three sides.
    Column(
        modifier = modifier
            .background(
                brush = DlsGradientBrushes.pinkToRed(),
                shape = DlsShape.large,
            )
            .padding(
                start = DlsSpacing.contentPadding,
                top = DlsSpacing.contentPadding,
                end = DlsSpacing.contentPadding,
                bottom = DlsSpacing.screenPadding,
            ),
    ) {
        Text(
            text = stringResourceOf(R.string.your_choice_premium_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = DlsTypography.labelMediumEmphasis(DlsColor.neutralColor100),
        )
        MediumVerticalSpacer()

        DlsButton(
            text = stringResourceOf(R.string.your_choice_premium_button),
            skin = DlsPremiumButtonDefaults.skin,
            theme = DlsPremiumButtonDefaults.theme,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = { dispatchPremiumClick(onEvent) },
        )
    }
}

/**
 * Composed only when isNewTagVisible is true. Its scale is read from getNewTagScale on the same
 * state that offsets the boxes.
 */
@Composable
private fun NewChip(
    modifier: Modifier,
    animationState: YourChoiceAnimationState,
) {
    // Scale applies to the whole chip, both its background and its text, so it pulses as one piece.
    Box(
        modifier = modifier.scale(animationState.getNewTagScale()),
    ) {
        // The background comes before the padding, so the 20 dp rounded fill covers the padding
        // and the text sits inset within it.
        Text(
            text = stringResourceOf(R.string.your_choice_new_chip),
            modifier = Modifier
                .background(DlsColor.neutralColor100, RoundedCornerShape(20.dp))
                .padding(
                    horizontal = DlsSpacing.chipHorizontalPadding,
                    vertical = DlsSpacing.chipVerticalPadding,
                ),
            style = DlsTypography.labelSmallEmphasis(DlsColor.neutralColor0),
        )
    }
}

/**
 * Lays out prefix, price and postFix side by side with small spacers between them, centred in a
 * bordered row. The price uses a larger title style than the two labels around it.
 */
@Composable
private fun SyraFenPriceTag(
    modifier: Modifier = Modifier,
    model: SyraFenPriceModel,
) {
    Row(
        modifier = modifier
            // The whole tag is read out as one description
            .clearAndSetSemantics {
                // The description uses prefix and price but not postFix, and ends with the
                // resource suffix. For example, prefix "Only" and price "3" give "Only 3 "
                // followed by the suffix text.
                contentDescription = "${model.prefix} ${model.syraFenPrice} " +
                    getString(R.string.your_choice_price_tag_description_suffix)
            }
            .background(DlsColor.surfaceColor, RoundedCornerShape(10.dp))
            .border(1.dp, DlsColor.neutralColor100, DlsShape.medium)
            .padding(DlsSpacing.contentPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = model.prefix,
            style = DlsTypography.labelMediumEmphasis(DlsColor.neutralColor100),
        )
        ExtraSmallHorizontalSpacer()

        Text(
            text = model.syraFenPrice,
            style = DlsTypography.titleMediumEmphasis(DlsColor.neutralColor100),
        )
        ExtraSmallHorizontalSpacer()

        Text(
            text = model.postFix,
            style = DlsTypography.labelMediumEmphasis(DlsColor.neutralColor100),
        )
    }
}

/**
 * Copies the three fields unchanged, with no formatting or null handling here, so the strings in
 * the state appear exactly as given.
 */
private fun toSyraFenPrice(
    content: YourChoiceDialogUiState.Content,
) = SyraFenPriceModel(
    prefix = content.prefix,
    syraFenPrice = content.syraFenPrice,
    postFix = content.postFix,
)

/**
 * Sends OnSyraFenClicked for the button at the bottom of the highlighted box.
 */
private fun dispatchAction(onEvent: (YourChoiceDialogUiEvent) -> Unit) {
    onEvent(YourChoiceDialogUiEvent.OnSyraFenClicked)
}

/**
 * The header holds the animation and the chip, followed by a title, the price tag and a button,
 * all on one highlight gradient. The animation state is used here only to scale the chip; the
 * box's own offset arrives through modifier.
 */
@Composable
private fun SyraFenBox(
    modifier: Modifier,
    animationState: YourChoiceAnimationState,
    model: SyraFenPriceModel,
    isNewTagVisible: Boolean,
    onEvent: (YourChoiceDialogUiEvent) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(brush = DlsGradientBrushes.highlight(), shape = DlsShape.large)
            .wrapContentHeight()
            .padding(DlsSpacing.contentPadding)
    ) {
        // Box stacks its children, so the chip at TopEnd is drawn over the same area as the
        // centred animation instead of pushing it aside.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = DlsSpacing.contentPadding)
            ) {
                // The composition loads asynchronously and is null until it is ready, so
                // LottieAnimation draws nothing at first. The fixed 64 dp height keeps the
                // header's room reserved during that time.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.your_choice_match_unlock_animation)
                )
                // IterateForever keeps the animation looping for as long as this box stays in
                // composition.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .height(64.dp)
                        .wrapContentWidth(),
                    iterations = LottieConstants.IterateForever,
                )
            }
            // When the flag is false, the header holds only the animation and the chip's pulse has
            // nothing to draw.
            if (isNewTagVisible) {
                NewChip(
                    modifier = Modifier.align(Alignment.TopEnd),
                    animationState = animationState,
                )
            }
        }

        SmallVerticalSpacer()
        Text(
            text = stringResourceOf(R.string.your_choice_match_unlock_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = DlsTypography.labelMediumEmphasis(DlsColor.neutralColor100),
        )
        ExtraSmallVerticalSpacer()
        // Modifier is passed explicitly but is the same as the default, so the tag takes all of
        // its sizing and decoration from its own modifier chain.
        SyraFenPriceTag(modifier = Modifier, model = model)
        SmallVerticalSpacer()
        // Uses the default button skin and theme, unlike the premium box, which uses the premium
        // defaults.
        DlsButton(
            text = stringResourceOf(R.string.your_choice_match_unlock_button),
            skin = DlsButtonDefaults.skin,
            theme = DlsButtonDefaults.theme,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = { dispatchAction(onEvent) },
        )
        // The trailing spacer adds room below the button inside the gradient, on top of the
        // content padding.
        MediumVerticalSpacer()
    }
}
