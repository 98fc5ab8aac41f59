/*
 * Renders a subscription-policy benefit block: a cancellation title above a row that pairs a
 * gradient-drawn unlock count inside a circle with a free-match-unlocks sentence. Both texts come
 * from translation keys, and the public composable joins them into one sentence that it passes
 * once to onInputField. SyraFenWithNumber measures the count with a text measurer and draws it
 * centred on a canvas.
 */
package paywall.benefits

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.material.Text
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import resources.stringResource
import paywall.entrypoint.TranslationKeys
import gradients.DlsGradientBrushes
import app.ui.theme.DlsFont
import ui.spacers.rowSpacerXs

@Composable
public fun SyraFenSubscriptionPolicyBenefit(
    unlockNumber: Int,
    handleUiEvent: (PaywallAction) -> Unit,
    onInputField: (String) -> Unit,
) {
   PolicyBorder(handleUiEvent = handleUiEvent) {
       // The two references tie the vertical layout together: the title sits at the top, and the
       // unlock row is linked below it.
       val (cornerTextRef, matchUnlocksRef) = createRefs()

       val contentDescriptionRemoveSubscription = stringResource(
           id = TranslationKeys.subscriptionConfirmationPolicyCancelTitle
       )

       val contentDescriptionFreeMatchUnlocks = stringResource(
           id = TranslationKeys.freeMatchUnlocksNumBody,
           unlockNumber,
       )

       // The Unit key runs this effect only once per entry into composition, so a later change to
       // unlockNumber does not resend the text.
       LaunchedEffect(key1 = Unit) {
           // For a title "A" and a body "B", this sends "A. B.".
           onInputField(
               "$contentDescriptionRemoveSubscription. $contentDescriptionFreeMatchUnlocks."
           )
       }

       BenefitItem(
           modifier = Modifier
               .constrainAs(ref = cornerTextRef) {
                   top.linkTo(anchor = parent.top)
                   bottom.linkTo(anchor = matchUnlocksRef.top)
               }
               .padding(
                   bottom = policyBenefitBottomPadding,
               ),
           text = contentDescriptionRemoveSubscription,
       )

       Row(
           modifier = Modifier
               .fillMaxWidth()
               .constrainAs(ref = matchUnlocksRef) {
                   top.linkTo(anchor = cornerTextRef.bottom)
               },
           verticalAlignment = Alignment.CenterVertically,
       ) {
           SyraFenCircleItem {
               SyraFenWithNumber(unlockNumber = "$unlockNumber")
           }

           rowSpacerXs()

           Text(
               text = contentDescriptionFreeMatchUnlocks,
               style = DlsFont.f075Highlight(),
           )
       }
   }
}

@OptIn(ExperimentalTextApi::class)
@Composable
private fun SyraFenWithNumber(unlockNumber: String) {
    val textMeasurer = rememberTextMeasurer()

    val textStyle = DlsFont.f075Highlight().copy(brush = DlsGradientBrushes.highlightGradient())

    // The text is measured again only when unlockNumber changes, because it is the only key.
    var intrinsicSize = remember(unlockNumber) {
        textMeasurer.measure(
            text = unlockNumber,
            style = textStyle,
        )
    }

    // The canvas fills the space that the enclosing circle item gives it.
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawContext.canvas
        // Draw the measured number centered on the canvas
        drawText(
            textLayoutResult = intrinsicSize,
            topLeft = Offset(
                x = center.x - intrinsicSize.size.width / 2,
                y = center.y - intrinsicSize.size.height / 2,
            ),
        )
    }
}
