/*
 * Shows a fullscreen discount dialog built from a DiscountDialogUiState and reports user actions
 * through handleUiEvent. Title and message come first, then a discount block, then a premium
 * button. The discount block's spoken description is assembled from texts that DiscountBox reports
 * through callbacks into remembered state. Cancelling the dialog sends OnCancelButtonClicked and
 * the button sends OnPremiumButtonClicked.
 */
package discountdialog2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import ui.buttons.TextButton
import counter.CountDownDisplayConfiguration
import counter.DaysLeftConfiguration
import de.bravivan.discountdialog.view.model.DiscountDialogUiEvent
import de.bravivan.discountdialog.view.model.DiscountDialogUiState
import dialogs.showFullscreenDialog
import discount.DiscountBox
import gradients.DlsGradientBrushes
import modifiers.withDefaults
import premium.theme.PremiumButtonTheme
import app.resources10.StringResourceIds
import spacers.columnSpacerM
import spacers.columnSpacerXl2
import resources.getString
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

@Composable
fun DiscountDialogScreen(
    uiState: DiscountDialogUiState,
    handleUiEvent: (DiscountDialogUiEvent) -> Unit
) {

    val backgroundBrush = DlsGradientBrushes.gradientPremium100Angle45()
    val padding = PaddingValues(horizontal = ComponentSizeTokens.spacing32, vertical = ComponentSizeTokens.spacing40)

    showFullscreenDialog(
        background = backgroundBrush,
        contentPadding = padding,
        onCancel = { handleUiEvent(DiscountDialogUiEvent.OnCancelButtonClicked) }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .withDefaults(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = uiState.title,
                style = DlsFont.f300Highlight(color = DlsColor.getSupportLight100(), TextAlign.Center)
            )
            columnSpacerM()
            Text(
                text = uiState.message,
                style = DlsFont.f100Default(color = DlsColor.getSupportLight100(), TextAlign.Center)
            )
        }
        columnSpacerXl2()

        // Both texts start empty, so until DiscountBox reports its descriptions the block is
        // announced with little more than the legal text. Setting them later recomposes this scope
        // and refreshes the description.
        var countdownText by remember { mutableStateOf("") }
        var discontPriceText by remember { mutableStateOf("") }

        // clearAndSetSemantics hides the children's own semantics, so the legal Text below is
        // spoken only through its copy inside this description string.
        Column(
            // The whole discount block is read out as a single accessibility description.
            modifier = Modifier.clearAndSetSemantics { contentDescription =
                "${discontPriceText} ${uiState.legalText}. ${countdownText}"
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The callbacks are the only source of the price and countdown wording, so the
            // description follows whatever text DiscountBox currently shows.
            DiscountBox(
                size = CountDownDisplayConfiguration.Medium,
                timerConfiguration = DaysLeftConfiguration.WithoutPrefix(
                    postfix = getString(StringResourceIds.daysLeftLabel),
                ),
                discount = uiState.discount,
                modifier = Modifier.fillMaxWidth(),
                onCountdownTextDescriptionChanged = {
                    countdownText = it
                },
                onDiscountTextDescriptionChanged = {
                    discontPriceText = it
                }
            )
            columnSpacerM()
            Text(
                text = uiState.legalText,
                style = DlsFont.f050Default(color = DlsColor.getSupportLight100(), TextAlign.Center)
            )
        }
        columnSpacerXl2()
        // The spoken label comes from a string resource rather than from uiState.buttonText, so
        // screen readers may hear different wording than what is shown on the button.
        TextButton(
            text = uiState.buttonText,
            textColor = PremiumButtonTheme.text100(),
            skin = PremiumButtonTheme.skin2(),
            contentDescription = getString(StringResourceIds.premiumButtonContentDescription),
            onButtonClicked = { handleUiEvent(DiscountDialogUiEvent.OnPremiumButtonClicked) }
        )
    }
}
