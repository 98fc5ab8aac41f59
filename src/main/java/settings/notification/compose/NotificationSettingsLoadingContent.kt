/*
 * Shows a scrollable placeholder for the notification settings while they load. Two fixed sections
 * are stacked in one column with a spacer between them. Each section is a loadingSubtitle call
 * followed by loadingOneLineRow calls with isSwitch set.
 */
package settings.notification.compose

import app.ui.theme.ComponentSizeTokens
import loading.LoadingOneLineRow as loadingOneLineRow
import loading.LoadingSubtitle as loadingSubtitle
import spacers.Spacers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun NotificationSettingsLoadingContent(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its own settings apply before full width, scrolling
    // and horizontal padding are added. The scroll state is remembered, so the scroll position
    // survives recomposition.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = ComponentSizeTokens.getComponentSize32(),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FirstSection()
        // columnSpacerXl2 is reached through the Spacers receiver and is the only gap between the
        // two sections.
        with(Spacers) { columnSpacerXl2() }
        SecondSection()
    }
}

@Composable
private fun FirstSection() {
    // The fixed row widths differ from row to row: 86, 132, 149 and 72 dp here.
    loadingSubtitle(
        itemMaxWidth = 86.dp,
    )
    loadingOneLineRow(
        itemMaxWidth = 132.dp,
        isSwitch = true,
    )
    loadingOneLineRow(
        itemMaxWidth = 149.dp,
        isSwitch = true,
    )
    loadingOneLineRow(
        itemMaxWidth = 72.dp,
        isSwitch = true,
    )
}

@Composable
private fun SecondSection() {
    // This section has two rows where the first has three.
    loadingSubtitle(
        itemMaxWidth = 86.dp,
    )
    loadingOneLineRow(
        itemMaxWidth = 201.dp,
        isSwitch = true,
    )
    loadingOneLineRow(
        itemMaxWidth = 128.dp,
        isSwitch = true,
    )
}
