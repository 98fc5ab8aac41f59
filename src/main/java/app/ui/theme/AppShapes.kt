package app.ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Shapes by role, built on the radius tokens: small 10dp, medium 20dp, large 32dp. Every value is a
 * RoundedCornerShape, so callers can copy one with single corners changed.
 */
object AppShapes {
    /**
     * Returns the object itself, for callers that reach it through an instance property.
     */
    val instance: AppShapes get() = this

    val small = RoundedCornerShape(RadiusTokens.radiusSm)
    val medium = RoundedCornerShape(RadiusTokens.radiusMd)
    val large = RoundedCornerShape(RadiusTokens.radiusLg)
    /**
     * xl is the same as large; both use radiusLg.
     */
    val xl = RoundedCornerShape(RadiusTokens.radiusLg)
    val rd4 = RoundedCornerShape(4.dp)
    val circle = CircleShape
    val badge = CircleShape

    @get:JvmName("shapeLargeUpper")
    val ShapeLarge = large

    /**
     * Each alias below is the same instance as medium, small or large, so they change together.
     */
    val card = medium
    val cardShape = medium
    val rounded = medium
    val roundedMedium = medium
    val shape = medium
    val default = medium
    val defaultShape = medium
    val container = medium
    val photoShape = medium
    val bannerShape = medium
    val cornerShape = small
    val textField = small
    val tooltipArrow = small
    val error = small
    val border = small
    val basicShape = small
    val dialog = large
    val dialogShape = large
    val bubble = large
    /**
     * Only the top corners are rounded, for a sheet that rises from the bottom edge.
     */
    val bottomSheetShape = RoundedCornerShape(topStart = RadiusTokens.radiusLg, topEnd = RadiusTokens.radiusLg)

    /**
     * A zero radius that is still a RoundedCornerShape, so it can be copied with single corners
     * changed.
     */
    fun square() = RoundedCornerShape(0.dp)
    fun rounded() = rounded
    fun cardShape() = cardShape

    /**
     * getCard would clash on the JVM with the getter of card, so it takes another name. The same
     * applies to the named functions below.
     */
    @JvmName("cardValue")
    fun getCard() = card

    @JvmName("cardShapeValue")
    fun getCardShape() = cardShape

    @JvmName("roundedShapeValue")
    fun getRoundedShape() = rounded

    @JvmName("shapeValue")
    fun getShape() = shape

    @JvmName("defaultShapeValue")
    fun getDefaultShape() = defaultShape

    fun getMediumShape() = medium

    @JvmName("dialogShapeValue")
    fun getDialogShape() = dialogShape

    fun getSurfaceShape() = large
}
