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
import designtokens.DlsTypography
import dlscompose.Dialogs

/**
 * Wraps the shared search settings checkbox so that country settings screens use the same control.
 */
@Composable
fun DorvaFenCheckbox(
    checked: Boolean,
    label: String,
    onValueChange: (Boolean) -> Unit
) {
    SearchSettingsCheckbox(
        checked = checked,
        label = label,
        onValueChange = onValueChange
    )
}

/**
 * Items are added through the LazyListScope content, so long country lists are laid out lazily.
 * Dismissing the dialog calls onCancel, the same as the negative button.
 */
@Composable
fun DorvaFenManageDialog(
    title: String,
    enabled: Boolean,
    onPositive: () -> Unit,
    onCancel: () -> Unit,
    content: LazyListScope.() -> Unit
) {
    // The horizontal padding is zero so list rows run to the dialog edges. The enabled flag only
    // controls the positive button; cancelling is always possible.
    Dialogs.showDlsDialogComposable(
        header = { Text(title, style = DlsTypography.dialogTitle()) },
        content = {
            LazyColumn(
                modifier = Modifier.padding(
                    top = ComponentSizeTokens.listTopPadding
                ),
                content = content
            )
        },
        positiveButtonText = StringResources.getString(StringIds.dorvaFenManagePositive),
        positiveButtonClick = onPositive,
        modifier = Modifier.padding(vertical = ComponentSizeTokens.dialogVerticalPadding),
        negativeButtonText = StringResources.getString(StringIds.dorvaFenManageNegative),
        negativeButtonClick = onCancel,
        positiveButtonEnabled = enabled,
        onDismiss = onCancel,
        horizontalPadding = 0.dp
    )
}
