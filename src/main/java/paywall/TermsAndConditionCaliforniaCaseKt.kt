/*
 * Renders the California terms block of the paywall as a Compose column: two HTML checkboxes, a
 * divider, a titled description and an optional error message. The two public entry points differ
 * only in the checkbox and description translation keys they pass to one private renderer. Each
 * checkbox emits OnLegalConditionsChecked with both flags, using the new value for the box that
 * was toggled and the current state value for the other. This lets the handler update the pair
 * together. Every link tap emits OnLinkClicked.
 */
package paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.unit.dp
import app.htmltext.ErrorText
import app.htmltext.HtmlTextWithColor
import app.paywall.color.TermsAndConditionColors
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import paywall.entrypoint.IapFeatureStrings
import paywall.entrypoint.TranslationKeys
import paywall.uimodel.TermsAndConditionsUiItem
import resources.getString
import androidx.compose.material3.HorizontalDivider
import ui.spacers.columnSpacerM
import ui.spacers.columnSpacerXl
import ui.spacers.columnSpacerXl2
import ui.spacers.columnSpacerXs
import uicomponents.checkboxes.HtmlCheckbox
import widgets.primaryCheckboxColors
import widgets.primaryErrorCheckboxColors

@Composable
private fun showTermsAndConditionsCalifornia(
    uiState: TermsAndConditionsUiItem.TermsAndConditionsCaliforniaCaseUiItem,
    checkboxText: String,
    descriptionText: String,
    handleUiEvent: (PaywallAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both checkboxes share one color set, so showError turns both red together, not just the
    // unchecked one.
    val checkboxColor = if (uiState.showError) {
        primaryErrorCheckboxColors()
    } else {
        primaryCheckboxColors()
    }

    val linkColor = TermsAndConditionColors.termsAndConditionLinkColor()
    // This single resource flag enables or disables links in both checkboxes and in the
    // description.
    val linkEnabled = booleanResource(IapFeatureStrings.TERMS_AND_CONDITIONS_LINK_ENABLED_IS_ENABLED)
    val textColor = DlsColor.getSupportDark300()

    Column(modifier = modifier) {
        // This box shows additionalTermsAndConditions but is bound to isTermsAndConditionsChecked.
        // For example, ticking it while the second box is unchecked emits
        // OnLegalConditionsChecked(true, false).
        HtmlCheckbox(
            text = uiState.additionalTermsAndConditions,
            checked = uiState.isTermsAndConditionsChecked,
            onCheckedChange = { handleUiEvent(PaywallAction.OnLegalConditionsChecked(it, uiState.isAdditionalLegalConditionChecked)) },
            onLinkClick = { handleUiEvent(PaywallAction.OnLinkClicked(it)) },
            textStyle = DlsFont.f050Default(textColor),
            checkboxColors = checkboxColor,
            linkColor = linkColor,
            linkEnabled = linkEnabled
        )
        columnSpacerXl()
        HorizontalDivider(modifier = Modifier.padding(start = 31.dp))
        columnSpacerXl2()
        // The second box uses the caller's checkboxText in the highlight font. Its callback keeps
        // the first flag and sends the new value second, so unticking it with the first box ticked
        // emits (true, false).
        HtmlCheckbox(
            text = checkboxText,
            checked = uiState.isAdditionalLegalConditionChecked,
            onCheckedChange = { handleUiEvent(PaywallAction.OnLegalConditionsChecked(uiState.isTermsAndConditionsChecked, it)) },
            onLinkClick = { handleUiEvent(PaywallAction.OnLinkClicked(it)) },
            textStyle = DlsFont.f050Highlight(textColor),
            checkboxColors = checkboxColor,
            linkColor = linkColor,
            linkEnabled = linkEnabled
        )
        columnSpacerXl2()
        Column(
            modifier = Modifier.padding(start = ComponentSizeTokens.getComponentSize40())
        ) {
            Text(
                text = getString(TranslationKeys.TERMS_AND_CONDITIONS_DESCRIPTION_TITLE),
                style = DlsFont.f075Highlight(textColor),
            )
            columnSpacerXs()
            HtmlTextWithColor(
                text = descriptionText,
                textStyle = DlsFont.f050Default(textColor),
                linkColor = linkColor,
                linkEnabled = linkEnabled,
                onLinkClicked = { handleUiEvent(PaywallAction.OnLinkClicked(it)) }
            )
        }
        // The error row appears only when showError is set and errorText has non-whitespace
        // characters. A blank message with showError still recolors the checkboxes but adds no
        // spacer or text.
        if (!uiState.errorText.isBlank() && uiState.showError) {
            columnSpacerM()
            ErrorText(errorText = uiState.errorText)
        }
    }
}

/**
 * Fills the shared renderer with the TERMS_AND_CONDITIONS_CALIFORNIA checkbox and description
 * translations and passes state, callback and modifier through unchanged.
 */
@Composable
fun showSyraFenTermsAndConditionsCalifornia(
    uiState: TermsAndConditionsUiItem.TermsAndConditionsCaliforniaCaseUiItem,
    handleUiEvent: (PaywallAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    showTermsAndConditionsCalifornia(
        uiState = uiState,
        checkboxText = getString(TranslationKeys.TERMS_AND_CONDITIONS_CALIFORNIA_CHECKBOX_FOR_TERMS_AND_CONDITION_CHECK),
        descriptionText = getString(TranslationKeys.TERMS_AND_CONDITIONS_CALIFORNIA_AND_AUSTRALIA_DESCRIPTION_NOT_MY_PERSONAL_INFORMATION_TEXT),
        handleUiEvent = handleUiEvent,
        modifier = modifier
    )
}

/**
 * Does the same as the other entry point but with the PREMIUM_-prefixed checkbox and description
 * translation keys.
 */
@Composable
fun showPremiumTermsAndConditionsCalifornia(
    uiState: TermsAndConditionsUiItem.TermsAndConditionsCaliforniaCaseUiItem,
    handleUiEvent: (PaywallAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    showTermsAndConditionsCalifornia(
        uiState = uiState,
        checkboxText = getString(TranslationKeys.PREMIUM_TERMS_AND_CONDITIONS_CALIFORNIA_CHECKBOX_FOR_TERMS_AND_CONDITION_CHECK_TEXT),
        descriptionText = getString(TranslationKeys.PREMIUM_TERMS_AND_CONDITIONS_CALIFORNIA_AND_AUSTRALIA_DESCRIPTION_NOT_MY_PERSONAL_INFORMATION_TEXT),
        handleUiEvent = handleUiEvent,
        modifier = modifier
    )
}
