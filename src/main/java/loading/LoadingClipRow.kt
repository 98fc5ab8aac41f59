package loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import spacers.columnSpacer
import spacers.rowSpacer
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

/**
 * Loading row for a copyable value (title over value, with an icon): square placeholder and two
 * text lines; [tagWidth] is the width of the title line, [tagHeight] the width of the value line.
 */
@Composable
fun LoadingClipRow(
    tagWidth: Dp,
    tagHeight: Dp,
) {
    // Vertical padding of 16 gives the skeleton the same height as the loaded row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = ComponentSizeTokens.componentSize16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Square placeholder at the 32 size, where the loaded row shows its icon.
        Spacer(modifier = Modifier.size(ComponentSizeTokens.componentSize32).loadingPlaceholder())
        // A 22 dp gap separates the square from the text lines.
        rowSpacer(22.dp)
        // Weight 1 gives the text column all the remaining width after the square.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty text in the f100 style is one line of that font high. The shaded bar
            // therefore matches the title's height.
            Text(modifier = Modifier.width(tagWidth).loadingPlaceholder(), text = "", style = DlsFont.f100Default())
            columnSpacer(2.dp)
            // tagHeight sets this line's width, as the function comment says. The f050 style gives
            // it the smaller value height.
            Text(modifier = Modifier.width(tagHeight).loadingPlaceholder(), text = "", style = DlsFont.f050Default())
        }
    }
}
