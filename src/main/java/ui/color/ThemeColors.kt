/*
 * Defines fully opaque theme colors, of which only primaryColor is visible outside this object.
 */
package ui.color

import androidx.compose.ui.graphics.Color

object ThemeColors {
    val primaryColor = Color(0xFF93BBA8)
    private val secondaryColor = Color(0xFF5F9B7E)
}
