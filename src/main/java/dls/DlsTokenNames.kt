package dls

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Elevations by role. */
object DlsElevations {
    val card: Dp = 2.dp
}

/** Sizes by component size step. */
object DlsSizes {
    /**
     * Named by their size in dp, so componentSize12 is 12 dp.
     */
    val componentSize12: Dp = 12.dp
    val componentSize16: Dp = 16.dp
}

/** Corner radii by role. */
object CornerRadiusTokens {
    val card: Dp = 12.dp
    val input: Dp = 8.dp
}
