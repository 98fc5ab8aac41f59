/*
 * Renders the evidence choices of the report-profile screen as three switch rows for profile
 * content, photos and chat, then a hint text and a confirmation switch row. The composable holds
 * no state of its own: each row shows a checked value read from uiState. Toggles go back as
 * ReportProfileUiEvent values, built by small extension functions on the handler lambda. Semantics
 * helpers make the column an accessibility traversal group and give the hint a lower traversal
 * index than the rows.
 */
package app.profilereport.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import app.resources.strings.StringResourceIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.profilereport.domain.model.Evidence
import de.bravivan.profilereport.view.dsa.ReportProfileEvent2 as ReportProfileUiEvent
import listitem.DlsListItem
import reportprofile.ui.ReportProfileUiState
import translation.compose.TranslationSemanticsScope
import translation.compose.semantics
import ui.spacers.columnSpacerS

/**
 * Because the column is a traversal group, its children's traversalIndex values are ordered among
 * themselves. The hint (0) is read before every row (1), though it is drawn after the three
 * evidence rows.
 */
@Composable
internal fun EvidencesSection(
    uiState: ReportProfileUiState,
    handleUiEvent: (event: ReportProfileUiEvent) -> Unit
) = Column(
    modifier = Modifier.semantics { setTrueStateSemantics() },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Each ...Disabled flag is passed as enabled, and SwitchOptionRow negates it. For example,
    // evidenceProfileContentDisabled = true gives toggleable enabled = false, so that row ignores
    // taps.
    SwitchOptionRow(
        title = stringResource(StringResourceIds.evidenceProfileContent),
        checked = uiState.evidenceProfileContentSelected,
        modifier = Modifier.semantics(true) { setProfileContentRowSemantics() },
        enabled = uiState.evidenceProfileContentDisabled,
        onCheckedChange = { isChecked -> handleUiEvent.onProfileContentChanged(isChecked) }
    )
    SwitchOptionRow(
        title = stringResource(StringResourceIds.evidencePhotos),
        checked = uiState.evidencePhotosSelected,
        modifier = Modifier.semantics(true) { setPhotoRowSemantics() },
        enabled = uiState.evidencePhotosDisabled,
        onCheckedChange = { isChecked -> handleUiEvent.onPhotoChanged(isChecked) }
    )
    SwitchOptionRow(
        title = stringResource(StringResourceIds.evidenceChat),
        checked = uiState.evidenceChatSelected,
        modifier = Modifier.semantics(true) { setChatRowSemantics() },
        enabled = uiState.evidenceChatDisabled,
        onCheckedChange = { isChecked -> handleUiEvent.onChatEvidenceChanged(isChecked) }
    )
    Text(
        text = stringResource(StringResourceIds.evidenceHint),
        modifier = Modifier
            .padding(horizontal = ComponentSizeTokens.getComponentSize32())
            .semantics(true) { setHintSemantics() },
        style = DlsFont.f050Default(DlsColor.getSupportDark300())
    )
    columnSpacerS()
    // After the negation in SwitchOptionRow, enabled = false means the confirmation row is always
    // interactive. Its toggles send ConfirmSwitchChanged rather than EvidenceChanged.
    SwitchOptionRow(
        title = stringResource(StringResourceIds.confirmation),
        checked = uiState.confirmSwitchChecked,
        modifier = Modifier.semantics(true) { setConfirmRowSemantics() },
        enabled = false,
        onCheckedChange = { isChecked -> handleUiEvent.onOptionChanged(isChecked) }
    )
}

// The whole row is toggleable; the switch only mirrors the state and has no click handler of its own.
@Composable
private fun SwitchOptionRow(
    title: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) {
    // The row's toggleable follows the same inverted `enabled` flag as the switch, so tapping a
    // disabled row does not report to onCheckedChange.
    val toggleModifier = modifier.fillMaxWidth().toggleable(
        value = checked,
        enabled = !enabled,
        role = Role.Switch,
        onValueChange = onCheckedChange
    )
    // The switch is given the same checked value as the toggleable, so what it shows follows
    // uiState and changes only once the handler has updated that state.
    DlsListItem(
        label = title,
        modifier = toggleModifier,
        trailingContent = {
            Switch(
                checked = checked,
                enabled = !enabled,
                onCheckedChange = null
            )
        }
    )
}

/**
 * Each of these helpers packs one Evidence value and the new checked state into an EvidenceChanged
 * event, then invokes the handler lambda it extends.
 */
private fun ((ReportProfileUiEvent) -> Unit).onProfileContentChanged(isChecked: Boolean) {
    invoke(ReportProfileUiEvent.EvidenceChanged(Evidence.PROFILE_CONTENT, isChecked))
}

private fun ((ReportProfileUiEvent) -> Unit).onPhotoChanged(isChecked: Boolean) {
    invoke(ReportProfileUiEvent.EvidenceChanged(Evidence.PHOTO, isChecked))
}

private fun ((ReportProfileUiEvent) -> Unit).onChatEvidenceChanged(isChecked: Boolean) {
    invoke(ReportProfileUiEvent.EvidenceChanged(Evidence.CHAT, isChecked))
}

/**
 * The confirmation toggle carries no Evidence value, only the new checked state.
 */
private fun ((ReportProfileUiEvent) -> Unit).onOptionChanged(isChecked: Boolean) {
    invoke(ReportProfileUiEvent.ConfirmSwitchChanged(isChecked))
}

/**
 * Limits the sorting by traversalIndex to the children of this column.
 */
private fun TranslationSemanticsScope.setTrueStateSemantics() { isTraversalGroup = true }

private fun TranslationSemanticsScope.setChatRowSemantics() {
    traversalIndex = 1f
}

/**
 * Index 0 is lower than the rows' 1, so screen readers reach the hint before the switch rows.
 */
private fun TranslationSemanticsScope.setHintSemantics() {
    traversalIndex = 0f
}

private fun TranslationSemanticsScope.setProfileContentRowSemantics() {
    traversalIndex = 1f
}

private fun TranslationSemanticsScope.setPhotoRowSemantics() {
    traversalIndex = 1f
}

/**
 * Besides sharing the rows' index, the confirmation row gets a content description for screen
 * readers from the confirmationAccessibilityText resource.
 */
private fun TranslationSemanticsScope.setConfirmRowSemantics() {
    traversalIndex = 1f
    contentDescription = getString(StringResourceIds.confirmationAccessibilityText)
}
