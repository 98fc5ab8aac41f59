/*
 * Draws a full-width, vertically scrollable column of three small one-line loading rows, centered
 * horizontally and inset by a shared size token. Each row gets a different fixed width.
 */
package membership.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import loading.loadingOneLineRow

@Composable
fun MembershipLoadingContent(modifier: Modifier = Modifier) {
    // The horizontal inset comes from the app-wide component size tokens rather than a literal dp
    // value.
    val horizontalPaddings = ComponentSizeTokens.instance.getComponentSize32()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = horizontalPaddings),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The three rows use widths of 187, 209 and 149 dp.
        loadingOneLineRow(fillWide = 187.dp, isSmall = true)
        loadingOneLineRow(fillWide = 209.dp, isSmall = true)
        loadingOneLineRow(fillWide = 149.dp, isSmall = true)
    }
}
