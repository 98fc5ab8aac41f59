/*
 * Draws a message input of up to four lines, with an overlay that shows a gradient border and a
 * pill-shaped label for an unlock or premium teaser. The BasicTextField and the overlay share one
 * outer Box, and the overlay uses matchParentSize so it takes the size the field measured. When
 * isBlocked is true, the field is disabled and taps on the overlay go to onClickBlocked instead of
 * starting to edit. The teaser type picks both the brush and the label text; NO_TEASER gives a
 * transparent border and no label.
 */
package messaging.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.ui.dimens.Dimens
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import gradient.GradientTokens
import modifiers.clickableIf
import resources.localizedStringResource
import app.ui.theme.AppShapes
import app.ui.theme.AppTheme
import app.ui.theme.AppTypography
import theme.SemanticTokens
import theme.SpacingTokens

/**
 * A caller can pass its own interactionSource to watch the field's focus or press state. The
 * default one is remembered, so it survives recomposition. innerTextFieldLambda defaults to
 * drawing the field bare.
 */
@Suppress("ComposableParamOrder")
@Composable
fun MonetizationTeaserTextField(
    value: String,
    teaserType: MonetizationTeaserType,
    @StringRes premiumTextRes: Int,
    @StringRes unlockTextRes: Int,
    isBlocked: Boolean,
    onValueChange: (String) -> Unit,
    onClickBlocked: () -> Unit,
    teaserAlignment: Alignment,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    innerTextFieldLambda:
    @Composable
    (innerTextField: @Composable () -> Unit) -> Unit = MonetizationTeaserTextFieldSingletons.innerTextFieldDecoration,
) = Box {
    // The field grows with the text up to four lines and scrolls after that. enabled is the
    // inverse of isBlocked, so a blocked field ignores typing and focus. The caller's modifier is
    // applied here and again on the overlay.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.inputBackground,
                shape = AppShapes.ShapeLarge,
            ),
        enabled = !isBlocked,
        cursorBrush = SolidColor(AppTheme.colors.inputCursor),
        textStyle = AppTypography.body(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            autoCorrectEnabled = true,
        ),
        maxLines = 4,
        singleLine = false,
        interactionSource = interactionSource,
        decorationBox = innerTextFieldLambda,
    )

    // UNLOCK_TEASER and PREMIUM_TEASER each take a gradient from GradientTokens. NO_TEASER uses a
    // transparent solid color, so the border below is still drawn but cannot be seen.
    val teaserBrush = when (teaserType) {
        MonetizationTeaserType.UNLOCK_TEASER -> GradientTokens.unlockTeaser()
        MonetizationTeaserType.PREMIUM_TEASER -> GradientTokens.premiumTeaser()
        MonetizationTeaserType.NO_TEASER -> SolidColor(Color.Transparent)
    }

    // Only the string resource that matches the type is resolved. The empty text for NO_TEASER is
    // never displayed, because the label is skipped below.
    val teaserText = when (teaserType) {
        MonetizationTeaserType.UNLOCK_TEASER -> localizedStringResource(unlockTextRes)
        MonetizationTeaserType.PREMIUM_TEASER -> localizedStringResource(premiumTextRes)
        MonetizationTeaserType.NO_TEASER -> ""
    }

    // Overlay covering the text field: draws the teaser border and catches taps while input is blocked
    Box(
        modifier = modifier
            .matchParentSize()
            .border(
                border = BorderStroke(Dimens.borderWidth, teaserBrush),
                shape = AppShapes.ShapeLarge,
            )
            .clickableIf(isBlocked) { onClickBlocked() },
        contentAlignment = teaserAlignment,
    ) {
        // The outer 13.dp padding keeps the pill away from the overlay's edge, and the inner
        // padding sizes the pill around its text. Where the pill sits in the field comes from
        // teaserAlignment.
        if (teaserType != MonetizationTeaserType.NO_TEASER) {
            Text(
                text = teaserText,
                style = AppTypography.label(color = SemanticTokens.ColorTextInverse),
                modifier = Modifier
                    .padding(13.dp)
                    .background(brush = teaserBrush, shape = CircleShape)
                    .padding(horizontal = SpacingTokens.SpacingM, vertical = SpacingTokens.SpacingXxs),
            )
        }
    }
}
