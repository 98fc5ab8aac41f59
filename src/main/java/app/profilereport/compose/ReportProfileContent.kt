/*
 * Renders the scrollable report-profile form from a ReportProfileUiState and sends every user
 * action to the caller as a ReportProfileEvent2 through one handleUiEvent callback. Apart from the
 * scroll position, it keeps no state of its own. ReportProfileContent stacks a hint banner, the
 * report and evidence sections, an optional about-you form and a block of legal links. The text
 * fields are controlled: they show uiState values and only emit change events. Typed text
 * therefore appears only after the caller passes an updated state back in.
 */
package app.profilereport.compose

import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources.R
import resources.stringResource
import app.ui.input.DlsTextField
import androidx.compose.foundation.clickable
import app.ui.modifiers.textColumn
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.profilereport.view.dsa.ReportProfileEvent2
import reportprofile.ui.ReportProfileUiState
import translation.compose.semantics
import spacers.ColumnSpacerS
import spacers.RowSpacerS
import java.util.Locale

/**
 * Used as the vertical padding of each legal link; because it comes after clickable, these 13dp
 * above and below count as part of the tap area.
 */
private val sectionPadding = 13.dp
/**
 * This horizontal inset goes to every section except EvidencesSection, which is composed without
 * it.
 */
private val contentPadding = ComponentSizeTokens.componentSize32

@Composable
internal fun ReportProfileContent(
    uiState: ReportProfileUiState,
    handleUiEvent: (ReportProfileEvent2) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so that the scroll offset survives the recompositions that each state update from
    // typing causes.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize0),
    ) {
        HintSection(
            modifier = Modifier.padding(horizontal = contentPadding)
        )
        ReportSection(
            uiState = uiState,
            handleUiEvent = handleUiEvent,
            modifier = Modifier.padding(horizontal = contentPadding),
        )
        EvidencesSection(uiState = uiState, handleUiEvent = handleUiEvent)
        // When the flag is false, the name and email fields are not composed at all, so no
        // NameTextChanged or EmailTextChanged events can be sent.
        if (uiState.needToShowAboutYou) {
            AboutYouSection(
                uiState = uiState,
                handleUiEvent = handleUiEvent,
                modifier = Modifier.padding(horizontal = contentPadding),
            )
        }
        LegalSection(
            handleUiEvent = handleUiEvent,
            modifier = Modifier.padding(horizontal = contentPadding),
        )
    }
}

@Composable
private fun HintSection(modifier: Modifier = Modifier) {
    // Order of the modifiers matters: the top padding sits outside the background, so the gap
    // above the banner stays untinted; the 14dp padding applied after background insets the
    // content inside the coloured shape.
    Row(
        modifier = modifier
            .padding(top = ComponentSizeTokens.componentSize16)
            .background(
                color = DlsColor.supportDark600,
                shape = AppShapes.shape
            )
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description marks the icon as decorative, so screen readers skip it and read only
        // the texts beside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_hint),
            contentDescription = null,
        )
        Column(
            modifier = Modifier.textColumn(),
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize24),
        ) {
            // Locale.ROOT makes the uppercasing the same on every device instead of following
            // locale-specific case rules such as the Turkish dotted i.
            Text(
                text = stringResource(R.string.report_profile_hint_title).uppercase(Locale.ROOT),
                style = DlsFont.default(DlsColor.supportDark400),
            )
            Text(
                text = stringResource(R.string.report_profile_hint_text),
                style = DlsFont.body(),
            )
        }
    }
}

@Composable
private fun LegalSection(
    handleUiEvent: (ReportProfileEvent2) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bottom padding leaves space after the last link at the end of the scroll content.
    Column(
        modifier = modifier.padding(bottom = ComponentSizeTokens.componentSize16)
    ) {
        SectionHeading(text = stringResource(R.string.report_profile_legal_title))
        // Because clickable comes before the vertical padding, the tap target is the full-width
        // row including its padding, not just the glyphs.
        Text(
            text = stringResource(R.string.report_profile_community_guidelines),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { handleUiEvent(ReportProfileEvent2.CommunityGuidelinesClicked) }
                .padding(vertical = sectionPadding),
            style = DlsFont.mediumLarge(),
        )
        Text(
            text = stringResource(R.string.report_profile_terms_and_conditions),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { handleUiEvent(ReportProfileEvent2.TermsAndConditionsClicked) }
                .padding(vertical = sectionPadding),
            style = DlsFont.mediumLarge(),
        )
    }
}

@Composable
private fun AboutYouSection(
    uiState: ReportProfileUiState,
    handleUiEvent: (ReportProfileEvent2) -> Unit,
    modifier: Modifier = Modifier
) {
    // As a traversal group, the heading and both fields are visited together by accessibility
    // services before focus moves on to the rest of the screen.
    Column(
        // sets a boolean semantics property on the section
        modifier = modifier.semantics { isTraversalGroup = true },
    ) {
        SectionHeading(text = stringResource(R.string.report_profile_about_you_title))
        ColumnSpacerS()
        // ImeAction.Next with its default action moves focus to the next focusable element, which
        // here is the email field.
        DlsTextField(
            value = uiState.name,
            placeholder = stringResource(R.string.report_profile_about_you_name_label),
            onValueChange = { handleUiEvent(ReportProfileEvent2.NameTextChanged(it)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { defaultKeyboardAction(ImeAction.Next) }),
            singleLine = true
        )
        RowSpacerS()
        // The Email keyboard type asks for an email-style soft keyboard; the default Done action
        // typically closes it.
        DlsTextField(
            value = uiState.email,
            placeholder = stringResource(R.string.report_profile_about_you_email_label),
            onValueChange = { handleUiEvent(ReportProfileEvent2.EmailTextChanged(it)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
            singleLine = true
        )
    }
}
