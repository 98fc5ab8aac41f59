package ui.color

import s0.A0_2

/**
 * Colors are given as ARGB hex with full alpha.
 */
object ThemeColors {
    val primaryColor = A0_2.d(0xFF93BBA8)
    private val secondaryColor = A0_2.d(0xFF5F9B7E)
}
