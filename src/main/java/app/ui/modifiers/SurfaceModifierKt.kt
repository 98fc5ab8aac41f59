package app.ui.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The shadow sits outside everything; the border color fills the whole shape and the background
 * color is drawn inset by the border width, so a ring of the border color shows around it.
 */
public fun Modifier.surfaceWithShadow(
    borderWidth: Dp,
    shape: Shape,
    backgroundColor: Color,
    shadowElevation: Dp,
    shadowColor: Color,
    borderColor: Color
): Modifier = this
    .shadow(
        elevation = shadowElevation,
        shape = shape,
        ambientColor = shadowColor.copy(alpha = 0.5f),
        spotColor = shadowColor.copy(alpha = 0.5f)
    )
    .background(borderColor, shape)
    .padding(borderWidth)
    .background(backgroundColor, shape)
