/*
 * Shows the loading placeholder for the profile settings screen. It is a full-width, vertically
 * scrollable, padded column with two skeleton sections separated by a spacer. Each section stacks
 * a placeholder subtitle over placeholder rows with fixed dp sizes.
 */
package profilesettings.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import loading.LoadingClipNotificationRow
import loading.LoadingClipRow
import loading.LoadingOneLineRow
import loading.LoadingSubtitle
import ui.spacers.columnSpacerXl2

@Composable
internal fun ProfileSettingsLoadingContent(modifier: Modifier) {
    // The caller's modifier comes first. Padding follows verticalScroll, so it sits inside the
    // scrollable area and scrolls with the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(ComponentSizeTokens.componentSize32),
    ) {
        MyAccountSection()

        columnSpacerXl2()

        ProfileSettingsSection()
    }
}

@Composable
private fun MyAccountSection() {
    Column {
        // The fixed dp widths and heights only set the sizes of the placeholder shapes.
        LoadingSubtitle(76.dp)
        LoadingClipRow(tagWidth = 85.dp, tagHeight = 82.dp)
        LoadingClipRow(tagWidth = 163.dp, tagHeight = 73.dp)
        LoadingClipNotificationRow(232.dp, 117.dp)
        LoadingOneLineRow(itemMaxWidth = 163.dp)
    }
}

@Composable
private fun ProfileSettingsSection() {
    Column {
        LoadingSubtitle(86.dp)
        LoadingClipRow(tagWidth = 103.dp, tagHeight = 90.dp)
        LoadingClipRow(tagWidth = 85.dp, tagHeight = 92.dp)
    }
}
