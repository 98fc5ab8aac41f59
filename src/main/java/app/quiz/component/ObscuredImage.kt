/*
 * Draws an image with a tinted overlay on top. The modifier is applied only to the overlay, and
 * matchParentSize stretches the overlay to the image's bounds.
 */
package app.quiz.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ObscuredImage(
    modifier: Modifier = Modifier,
    color: Color,
    image: @Composable () -> Unit,
) {
    Box {
        image()
        Box(
            modifier = modifier
                .matchParentSize()
                .background(
                    color = color.copy(alpha = 0.7f)
                )
        )
    }
}
