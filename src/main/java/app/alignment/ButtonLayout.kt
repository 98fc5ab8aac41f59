/*
 * Arranges button settings as one row, one column, or a grid of rows, each empty by default.
 */
package app.alignment

sealed class ButtonLayout {
    data class Row(val buttons: List<ButtonSettings> = emptyList()) : ButtonLayout()
    data class Column(val buttons: List<ButtonSettings> = emptyList()) : ButtonLayout()
    data class Grid(val buttons: List<List<ButtonSettings>> = emptyList()) : ButtonLayout()
}
