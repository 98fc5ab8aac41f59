/*
 * Draws a second-level toolbar over a top fade of the given background color. The toolbar's
 * container is transparent so the fade shows through, and its title and navigation icon use the
 * same light support color.
 */
package ralvarel.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.navigation5.SecondLevelToolbarContent
import app.ui.theme.DlsColor
import ui.fade.topFade

@Composable
fun FadingToolbar(
    title: String,
    backgroundColor: Color,
    onNavigateUp: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopCenter,
        modifier = Modifier.topFade(backgroundColor)
    ) {
        SecondLevelToolbarContent(
            title = title,
            containerColor = Color.Transparent,
            onNavigateUp = onNavigateUp,
            navigationIcon = FadingComposables.contentLambda,
            titleColor = DlsColor.supportLight100
        )
    }
}
