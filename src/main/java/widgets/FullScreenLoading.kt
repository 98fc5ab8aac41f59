/*
 * Shows a circular progress indicator centered over a full-screen mask, white by default, that
 * takes every click so the content beneath it can't be used.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.modifier.appClickable

@Composable
fun FullScreenLoading(
    maskColor: Color = Color.White,
    modifier: Modifier = Modifier
) {
    // System bar padding comes after the background, so the mask fills behind the bars while the
    // indicator is centered between them.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(maskColor)
            // consumes clicks so the content below the mask can't be used
            .appClickable(showRipple = false, onClick = { })
            .systemBarsPadding()
    ) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
