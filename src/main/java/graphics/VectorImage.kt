package graphics

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Painters of drawable resources (vector or bitmap). */
object VectorImage {
    /**
     * painterResource is composable, so this may only be called during composition.
     */
    @Composable
    fun fromResource(id: Int): Painter = painterResource(id)
}
