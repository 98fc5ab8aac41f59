package dorsano.compose.section

import androidx.compose.ui.unit.Dp
import app.ui.theme.ComponentSizeTokens

/**
 * Fixed heights of the gaps between own-profile sections.
 */
object HeightSpacer {
    /**
     * Half the section headline padding.
     */
    val HEIGHT_HALF_INCREASE: Dp = ComponentSizeTokens.componentSize16
}
