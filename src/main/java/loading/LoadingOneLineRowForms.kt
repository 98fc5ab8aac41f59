package loading

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

/**
 * One-line loading row in the call form the settings skeletons use: the full row (square
 * placeholder and one text line) with the text line [width] wide.
 */
@Composable
fun loadingOneLineRow(width: Dp) {
    // Passes width on as itemMaxWidth of the full row with its square.
    LoadingOneLineRow(itemMaxWidth = width)
}

/**
 * A single placeholder text line [fillWide] wide, without the leading square, so a column can
 * centre it; [isSmall] draws it at the small font height.
 */
@Composable
fun loadingOneLineRow(fillWide: Dp, isSmall: Boolean = false) {
    // An empty text gives the bar the line height of the chosen font. isSmall switches from f100
    // to f050.
    Text(
        text = "",
        modifier = Modifier
            .width(fillWide)
            .padding(horizontal = 0.dp, vertical = ComponentSizeTokens.componentSize12)
            .loadingPlaceholder(),
        style = if (isSmall) DlsFont.f050Default() else DlsFont.f100Default()
    )
}
