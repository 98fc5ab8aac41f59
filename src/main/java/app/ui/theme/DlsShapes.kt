package app.ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Component shapes on the radius tokens; each is a RoundedCornerShape, so single corners can be
 * changed with copy.
 */
object DlsShapes {
    /**
     * Returns the object itself, for callers that reach the shapes through an instance.
     */
    val instance: DlsShapes get() = this

    val cornerRadius: Dp = RadiusTokens.radiusSm
    val sheetCornerRadius: Dp = RadiusTokens.radiusMd

    val card = RoundedCornerShape(RadiusTokens.radiusMd)
    val dialogShape = RoundedCornerShape(RadiusTokens.radiusLg)
    val iconShape = RoundedCornerShape(RadiusTokens.radiusSm)
    /**
     * A fixed 10dp radius outside the radius tokens, so a token change leaves it as it is.
     */
    val f10Rounded = RoundedCornerShape(10.dp)
    val badge = CircleShape

    /**
     * These functions build a new shape on each call, while the vals above are shared.
     */
    fun itemShape() = RoundedCornerShape(RadiusTokens.radiusSm)
    fun getImageShape() = RoundedCornerShape(RadiusTokens.radiusMd)
}
