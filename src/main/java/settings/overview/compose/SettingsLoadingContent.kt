/*
 * Draws a scrollable loading skeleton of grey placeholder bars while the real content is not yet
 * shown. The public settingsLoadingContent stacks a centered logo placeholder and two left-aligned
 * sections of subtitle and row placeholders, separated by the shared column spacers. It ends with
 * one extra row. Each bar has a fixed width, so the skeleton looks the same on every screen size.
 */
package settings.overview.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import loading.loadingOneLineRow
import loading.loadingPlaceholder
import loading.LoadingSubtitle as loadingSubtitle
import ui.spacers.columnSpacerXl2
import ui.spacers.columnSpacerXl3
import ui.spacers.columnSpacerXxs

@Composable
private fun FirstSection() {
    // A subtitle bar followed by three one-line rows of different widths (151, 118, 139 dp), so
    // the block looks like ragged text.
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        loadingSubtitle(76.dp)
        loadingOneLineRow(width = 151.dp)
        loadingOneLineRow(width = 118.dp)
        loadingOneLineRow(width = 139.dp)
    }
}

@Composable
private fun LogoLoading() {
    // fillMaxWidth is needed here so that CenterHorizontally centers the two boxes across the
    // whole screen and not just within their own width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A small box above a wider bar, separated by the extra-small spacer.
        Spacer(
            modifier = Modifier
                .size(width = 42.dp, height = 30.dp).loadingPlaceholder()
        )
        columnSpacerXxs()

        Spacer(
            modifier = Modifier
                .size(width = 166.dp, height = 26.dp).loadingPlaceholder()
        )
    }
}

@Composable
private fun SecondSection() {
    // The same pattern as FirstSection, with a wider subtitle and four rows instead of three.
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        loadingSubtitle(108.dp)
        loadingOneLineRow(width = 81.dp)
        loadingOneLineRow(width = 53.dp)
        loadingOneLineRow(width = 196.dp)
        loadingOneLineRow(width = 53.dp)
    }
}

@Composable
fun settingsLoadingContent(modifier: Modifier) {
    // Brings componentSize32 and componentSize16 into scope for the padding below.
    with(ComponentSizeTokens) {
        // Padding is applied after verticalScroll, so it sits inside the scrolled area and moves
        // with the content.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = componentSize32,
                    vertical = componentSize16
                ),
            horizontalAlignment = Alignment.Start
        ) {
            LogoLoading()
            columnSpacerXl3()
            FirstSection()
            columnSpacerXl2()
            SecondSection()
            columnSpacerXl2()
            // A single trailing row, set off from SecondSection by the Xl2 spacer.
            loadingOneLineRow(width = 81.dp)
        }
    }
}
