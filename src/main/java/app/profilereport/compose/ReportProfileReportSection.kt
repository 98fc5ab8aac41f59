/*
 * Renders the report-profile form section: a tappable reason row that shows the chosen reason and
 * sends a SelectReason event, then a fixed-height description field whose edits go out as
 * ReportTextChanged events, then a hint text. Data flows down from ReportProfileUiState and every
 * user action flows up through handleUiEvent, so the caller owns all state and must feed changes
 * back in for the screen to update.
 */
package app.profilereport.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.dp
import resources.stringResource
import app.ui.input.DlsTextField
import app.ui.modifiers.dlsClickable
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.util.coalesce
import de.bravivan.profilereport.view.dsa.ReportProfileEvent2
import reportprofile.R
import reportprofile.ui.ReportProfileUiState
import translation.compose.clearAndSetSemantics
import translation.compose.semantics
import spacers.ColumnSpacerL
import spacers.ColumnSpacerS
import spacers.ColumnSpacerXs

/**
 * Vertical padding inside the reason row, added above and below its two texts.
 */
private val ItemSpacing = 11.dp
/**
 * Exact height given to the description field through Modifier.height.
 */
private val ReasonMinHeight = 140.dp

@Composable
internal fun ReportSection(
    uiState: ReportProfileUiState,
    handleUiEvent: (ReportProfileEvent2) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Marking the column as a traversal group keeps screen readers moving through the reason row
    // and the description field together.
    Column(
        modifier = modifier.semantics { isTraversalGroup = true },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        ReportCalleVel(uiState = uiState, handleUiEvent = handleUiEvent)
        ColumnSpacerS()
        ReportReasonDescription(uiState = uiState, handleUiEvent = handleUiEvent)
    }
}

@Composable
private fun ColumnScope.ReportReasonDescription(
    uiState: ReportProfileUiState,
    handleUiEvent: (ReportProfileEvent2) -> Unit,
) {
    val label = stringResource(R.string.report_profile_description_label)

    // The field is controlled: it shows uiState.reportText and only reports edits, so typed text
    // appears only after the caller puts it back into uiState.
    DlsTextField(
        value = uiState.reportText,
        placeholder = label,
        onValueChange = { handleUiEvent(ReportProfileEvent2.ReportTextChanged(it)) },
        modifier = Modifier
            .height(ReasonMinHeight)
            .semantics {
                // The field is given the section label as its content description.
                contentDescription = translate(R.string.report_profile_section_label)
            },
    )
    ColumnSpacerXs()

    // The hint is hidden from accessibility services.
    Text(
        text = stringResource(R.string.report_profile_description_hint),
        modifier = Modifier
            .semantics {
                hideFromAccessibility()
            },
        style = DlsFont.hintStyle(DlsColor.getTextHint()),
    )
}

@Composable
private fun ReportCalleVel(
    uiState: ReportProfileUiState,
    handleUiEvent: (ReportProfileEvent2) -> Unit,
) {
    // selectedReason is null until a reason is picked, which makes value null too.
    val reason = uiState.selectedReason
    val value = reason?.translation
    val label = stringResource(R.string.report_profile_select_reason_click_label)
    // The row itself does nothing on tap except send SelectReason, with the click label read out
    // by accessibility services.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .dlsClickable(
                onClickLabel = label,
                onClick = { handleUiEvent(ReportProfileEvent2.SelectReason) },
            )
            .padding(vertical = ItemSpacing)
            .clearAndSetSemantics {
                // clearAndSetSemantics replaces the semantics of both child texts, so screen
                // readers hear one combined announcement; with no reason selected, value.orEmpty()
                // adds nothing after the reason title.
                contentDescription = translate(R.string.report_profile_section_label) + ", " +
                    translate(R.string.report_profile_reason_title) + ", " + value.orEmpty()
            },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(R.string.report_profile_reason_title),
            style = DlsFont.f100Default(),
        )

        ColumnSpacerL()
        // The placeholder string is passed to coalesce for the case where no reason translation is
        // set.
        Text(
            text = value.coalesce(stringResource(R.string.report_profile_reason_placeholder)),
            style = DlsFont.bodyStyle(DlsColor.getSupportDark040()),
        )
    }
}
