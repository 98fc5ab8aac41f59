/*
 * Draws a placeholder chat row while the list loads: a shimmering circle where the avatar goes and
 * two shimmering bars for the title and the message. Both bars are empty Text nodes, so each bar's
 * height follows its style's line height and its width is a fraction of the space left.
 */
package chat.list.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import modifier.shimmer
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

/**
 * Loading skeleton row: circular avatar; title line narrower than message line.
 */
@Composable
fun LoadingRow(modifier: Modifier = Modifier) {
    val componentSizeTokens = ComponentSizeTokens.instance
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = verticalPadding,
                top = componentSizeTokens.getComponentSize16(),
                end = verticalPadding,
                bottom = componentSizeTokens.getComponentSize12(),
            ),
        horizontalArrangement = Arrangement.spacedBy(componentSizeTokens.getComponentSize16()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clip comes before size and shimmer, so the shimmer is drawn inside the 56 dp circle.
        Box(
            modifier = Modifier.clip(CircleShape).size(rowHeight).shimmer(),
        )
        // The Column takes the width of its widest child, the 0.75 bar, and centres the 0.4 bar
        // within it. With 240 dp available, the message bar is 180 dp and the title bar is 96 dp,
        // inset 42 dp on each side.
        Column(
            verticalArrangement = Arrangement.spacedBy(dotSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(0.4f).shimmer(),
                text = "",
                style = DlsFont.f100Highlight(),
            )
            Text(
                modifier = Modifier.fillMaxWidth(0.75f).shimmer(),
                text = "",
                style = DlsFont.f075Default(),
            )
        }
    }
}

private val rowHeight = 56.dp

private val dotSpacing = 6.dp
