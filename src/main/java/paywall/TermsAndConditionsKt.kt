/*
 * Renders a paywall's legal-terms block from a product law text and an optional-checkbox UI state.
 * Two public composables turn their inputs into arguments for one private layout. That layout
 * shows an optional checkbox beside HTML text, with an error message below it. User input leaves
 * only as PaywallAction events through handleUiEvent: a checkbox toggle sends
 * OnLegalConditionsChecked and a link tap sends OnLinkClicked. The checked state is never held
 * here; it returns through uiState when the composable recomposes.
 */
package paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.unit.dp
import app.paywall.color.TermsAndConditionColors
import config.R
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import app.htmltext.ErrorText
import app.htmltext.HtmlTextWithColor
import spacers.VerticalSpacer
import app.ui.theme.DlsFont
import paywall.uimodel.ProductLawTextUiData
import paywall.uimodel.TermsAndConditionsUiItem.TermsAndConditionsOptionalCheckboxUiItem
import widgets.primaryCheckboxColors
import widgets.primaryErrorCheckboxColors

@Composable
fun MatchUnlocksTermsAndConditions(
    productLawTextUiData: ProductLawTextUiData,
    uiState: TermsAndConditionsOptionalCheckboxUiItem,
    handleUiEvent: (PaywallAction) -> Unit,
    modifier: Modifier,
) {
    // Only the product law text is shown here, so the state's termsAndConditionText is ignored,
    // and the caller's modifier is passed through unchanged.
    TermsAndConditions(
        text = productLawTextUiData.text,
        errorText = uiState.errorText,
        isChecked = uiState.isTermsAndConditionsChecked,
        isCheckBoxVisible = uiState.isCheckBoxVisible,
        showError = uiState.showError,
        handleUiEvent = handleUiEvent,
        modifier = modifier,
    )
}

@Composable
fun PremiumTermsAndConditions(
    productLawTextUiData: ProductLawTextUiData,
    uiState: TermsAndConditionsOptionalCheckboxUiItem,
    handleUiEvent: (PaywallAction) -> Unit,
) {
    // When the law text is visible, the two texts are joined with ". ", so "Terms" and "Law"
    // become "Terms. Law"; otherwise only the terms text is shown.
    val text = if (productLawTextUiData.isVisible) {
        "${uiState.termsAndConditionText}. ${productLawTextUiData.text}"
    } else {
        uiState.termsAndConditionText
    }

    TermsAndConditions(
        text = text,
        errorText = uiState.errorText,
        isChecked = uiState.isTermsAndConditionsChecked,
        isCheckBoxVisible = uiState.isCheckBoxVisible,
        showError = uiState.showError,
        handleUiEvent = handleUiEvent,
        modifier = Modifier,
    )
}

/**
 * Padding is 16dp on the start, top and end and zero on the bottom.
 */
@Composable
private fun TermsAndConditions(
    text: String,
    errorText: String,
    isChecked: Boolean,
    isCheckBoxVisible: Boolean,
    showError: Boolean,
    handleUiEvent: (PaywallAction) -> Unit,
    modifier: Modifier,
) = Column(modifier = modifier.padding(16.dp, 16.dp, 16.dp, 0.dp)) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // When the checkbox is hidden, its spacers are skipped too, so the text starts right at
        // the padding edge.
        if (isCheckBoxVisible) {
            Spacer(modifier = Modifier.width(3.dp))

            // The error colours depend only on showError, so a blank errorText still tints the
            // checkbox.
            val colors = if (showError) {
                primaryErrorCheckboxColors()
            } else {
                primaryCheckboxColors()
            }

            // The checkbox is controlled: it shows isChecked, and a tap only sends an event, so it
            // changes only after the caller updates uiState. The one toggle value sets both
            // checked flags in the event.
            Checkbox(
                modifier = Modifier.size(18.dp),
                checked = isChecked,
                onCheckedChange = {
                    handleUiEvent.invoke(
                        PaywallAction.OnLegalConditionsChecked(
                            termsAndConditionChecked = it,
                            additionalLegalConditionChecked = it,
                        ),
                    )
                },
                colors = colors,
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        HtmlTextWithColor(
            htmlText = text,
            style = DlsFont.Body.f050Default(color = TermsAndConditionColors.termsAndConditionTextColor()),
            color = TermsAndConditionColors.termsAndConditionLinkColor(),
            isFeatureEnabled = booleanResource(R.bool.is_feature_enabled),
            onLinkClick = {
                handleUiEvent.invoke(PaywallAction.OnLinkClicked(it))
            },
        )
    }

    // The message needs both a non-blank errorText and showError.
    if (errorText.isNotBlank() && showError) {
        VerticalSpacer()
        ErrorText(errorText = errorText)
    }
}
