package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.PaletteColor
import styleguide.ktx.asColor as paletteAsColor

/** The colour of the palette token in the current theme; see styleguide.ktx.asColor. */
@Composable
fun PaletteColor.asColor(): Color = paletteAsColor()

/** The colour of [color] in the current theme. */
@Composable
fun resolveColor(color: PaletteColor): Color = color.paletteAsColor()
