package ui.dls.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ui.dls.elevation.Shadow

object DlsButtonElevations {

    /**
     * A null shadow stands for a button drawn with no elevation.
     */
    fun noElevation(): Shadow? = null

    /**
     * Pressed sits below default and disabled drops to 0, for example 9dp at rest and 6dp while
     * pressed.
     */
    @Composable
    fun normalElevation() = Shadow(
        defaultElevation = 9.dp,
        pressedElevation = 6.dp,
        disabledElevation = 0.dp,
        hoveredElevation = 8.dp,
        focusedElevation = 8.dp
    )

    /** Same as [normalElevation] but keeps the default elevation when disabled */
    @Composable
    fun normalElevationNoDisabled() = Shadow(
        defaultElevation = 9.dp,
        pressedElevation = 6.dp,
        disabledElevation = 9.dp,
        hoveredElevation = 8.dp,
        focusedElevation = 8.dp
    )

    /**
     * The same pattern as the normal elevation at a smaller scale: 6dp at rest, 3dp pressed, 4dp
     * hovered or focused.
     */
    @Composable
    fun smallElevation() = Shadow(
        defaultElevation = 6.dp,
        pressedElevation = 3.dp,
        disabledElevation = 0.dp,
        hoveredElevation = 4.dp,
        focusedElevation = 4.dp
    )

    /** Same as [smallElevation] but keeps the default elevation when disabled */
    @Composable
    fun smallElevationNoDisabled() = Shadow(
        defaultElevation = 6.dp,
        pressedElevation = 3.dp,
        disabledElevation = 6.dp,
        hoveredElevation = 4.dp,
        focusedElevation = 4.dp
    )

    /**
     * Elevation of the floating action button: 6dp at rest, raised to 12dp while pressed and 8dp
     * when hovered or focused.
     */
    val floatingActionButton = Shadow(
        defaultElevation = 6.dp,
        pressedElevation = 12.dp,
        disabledElevation = 6.dp,
        hoveredElevation = 8.dp,
        focusedElevation = 8.dp
    )

}
