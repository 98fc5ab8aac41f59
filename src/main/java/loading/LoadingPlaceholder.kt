package loading

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.ui.theme.DlsColor

/**
 * Fills the element with the light support colour, so an empty text or spacer shows as a grey
 * skeleton bar while the real content loads. Order matters: padding applied before this modifier
 * is shaded too.
 */
fun Modifier.loadingPlaceholder(): Modifier = composed {
    // composed builds the background separately for each element this modifier is applied to.
    background(DlsColor.supportLight060)
}
