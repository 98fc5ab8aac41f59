package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radii by size, in dp.
 */
object ShapeTokens {
    val instance: ShapeTokens get() = this

    val cornerRadius24: Dp = 24.dp

    val componentShape4: Dp = 4.dp

    /**
     * Renamed on the JVM so that it does not clash with the getter of cornerRadius24.
     */
    @JvmName("cornerRadius24Value")
    fun getCornerRadius24(): Dp = cornerRadius24
}
