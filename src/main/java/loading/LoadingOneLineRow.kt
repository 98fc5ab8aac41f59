/*
 * Lays out a one-line loading skeleton as a full-width row. A weighted empty Box takes up the
 * leftover width, so the optional trailing block sits at the right edge.
 */
package loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import spacers.rowSpacer
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

/**
 * One-line loading row: square placeholder, one text line, and an optional trailing block when
 * isSwitch is true.
 */
@Composable
fun LoadingOneLineRow(itemMaxWidth: Dp, isSwitch: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = ComponentSizeTokens.componentSize24),
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.size(ComponentSizeTokens.componentSize32).loadingPlaceholder())
        rowSpacer(22.dp)
        // The text is empty but has a fixed width, and it still measures to the f100 style's line
        // height, so the placeholder gets a text-sized height.
        Text(modifier = Modifier.width(itemMaxWidth).loadingPlaceholder(), text = "", style = DlsFont.f100Default())
        // Weight 1f lets this Box fill all the width left by the fixed-size children. This pushes
        // the trailing block to the row's end.
        Box(modifier = Modifier.weight(1f))
        // Without isSwitch the row ends after the text line and the box.
        if (isSwitch) {
            // Its height uses the same token as the leading square, so both ends of the row match
            // in height.
            Spacer(modifier = Modifier
                .height(ComponentSizeTokens.componentSize32)
                .width(35.dp)
                .loadingPlaceholder())
        }
    }
}
