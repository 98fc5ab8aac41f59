package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.theme.ComponentSizeTokens

/*
 * Fixed gaps on the component size steps, as in ui.spacers: Xxs 4dp, Xs 12dp, M 16dp, L 20dp,
 * S 24dp, Xl 32dp, Xl2 40dp, Xl3 48dp, Xl4 56dp. Column and vertical spacers set the height, row and
 * horizontal spacers the width; they work in any layout.
 */

@Composable
fun ColumnSpacer(size: Dp = ComponentSizeTokens.componentSize16) {
    Spacer(Modifier.height(size))
}

@Composable
fun ItemSpacer(size: Dp = ComponentSizeTokens.componentSize16) {
    Spacer(Modifier.height(size))
}
