/*
 * Compose building blocks for a DorvaFen management dialog: a checkbox that wraps the shared
 * search-settings checkbox, and a dialog whose scrollable body the caller fills with list items.
 * The composables hold no state, so the caller passes in the checked values, the apply-enabled
 * flag and every callback.
 */
package app.searchsettings.country

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import searchsettings.compose.SearchSettingsCheckbox
import composetranslation.StringResources
import app.resources.ids3.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsTypography
import dialogs.DlsDialog

@Composable
fun DorvaFenCheckbox(
    checked: Boolean,
    label: String,
    onCheckedChange: (Boolean) -> Unit
) {
    // Forwards everything to SearchSettingsCheckbox, passing onCheckedChange as its onValueChange.
    SearchSettingsCheckbox(
        checked = checked,
        label = label,
        onValueChange = onCheckedChange
    )
}

@Composable
fun DorvaFenManageDialog(
    title: String,
    applyEnabled: Boolean,
    onApply: () -> Unit,
    onCancel: () -> Unit,
    content: LazyListScope.() -> Unit
) {
    // The title goes into the header slot, styled as a dialog title, instead of the title
    // parameter. Dismissing the dialog runs onCancel just like the negative button, and Apply
    // stays disabled while applyEnabled is false.
    DlsDialog(
        title = null,
        header = { Text(title, style = DlsTypography.dialogTitle()) },
        body = {
            LazyColumn(
                modifier = Modifier.padding(
                    top = ComponentSizeTokens.listTopPadding
                ),
                content = content
            )
        },
        positiveButtonText = StringResources.getString(StringIds.dorvaFenManagePositive),
        onPositiveClick = onApply,
        modifier = Modifier.padding(vertical = ComponentSizeTokens.dialogVerticalPadding),
        negativeButtonText = StringResources.getString(StringIds.dorvaFenManageNegative),
        onNegativeClick = onCancel,
        isPositiveButtonEnabled = applyEnabled,
        onDismissRequest = onCancel,
        horizontalPadding = 0.dp
    )
}
