package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/*
 * Token objects under the names some screens use; the values follow the design-system scale of
 * SizeTokens (4, 8, 12, 16, 24, 32 dp) and the corner radii of AppShapes.
 */

/** Component sizes by step. */
object ComponentSize {
    /**
     * Literal dp values, not read from SizeTokens, so a change to the scale has to be copied here
     * by hand.
     */
    val componentSize2: Dp = 2.dp
    val componentSize4: Dp = 4.dp
    val Size4: Dp = 4.dp
    val Size8: Dp = 8.dp
    val Size16: Dp = 16.dp
    val SizeLarge: Dp = 24.dp
}

/** The shapes of gallery pictures. */
object GalleryShapes {
    val picture: Shape = RoundedCornerShape(8.dp)
}

/** Corner radii of bottom sheets and tooltips. */
object DlsCornerRadius {
    val sheetCornerRadius: Dp = 16.dp
    val tooltip: Dp = 8.dp
}

/** The corner radius of message teasers. */
object CornerRadiusTokens {
    val cornerRadius: Dp = 12.dp

    /**
     * The JVM name avoids a clash with getCornerRadius, the getter that the cornerRadius property
     * already compiles to.
     */
    @JvmName("cornerRadiusValue") fun getCornerRadius(): Dp = cornerRadius
}

/** Corner radii by role. */
object CornerRadii {
    /**
     * Builds a new Dp on each call. It is the same 16dp as DlsCornerRadius.sheetCornerRadius.
     */
    fun bottomSheet(): Dp = 16.dp
}

/** The shape of cards. */
object DlsShapeTokens {
    val cardShape: Shape = RoundedCornerShape(12.dp)
}

/** The elevation of cards. */
object DlsElevation {
    fun getCardElevation(): Dp = 2.dp
}

/** Spacings of cards and lists. */
object SpacersDp {
    val tagSpacing: Dp = 4.dp
    val itemSpacing: Dp = 8.dp
    val contentPadding: Dp = 16.dp
    val bottomPadding: Dp = 16.dp
}

/** The border of cards. */
object DlsCardBorder {
    val width: Dp = 1.dp
}

/** The shape of cards, reached through [instance]. */
object CardShapeTokens {
    /**
     * Returns the object itself, for callers that go through instance.
     */
    val instance: CardShapeTokens get() = this
    val shape: Shape = RoundedCornerShape(12.dp)
}

/** The shape of images in cards, reached through [instance]. */
object ImageShapeTokens {
    val instance: ImageShapeTokens get() = this
    val shape: Shape = RoundedCornerShape(8.dp)
}

/** Corner radii of small elements. */
object DlsRadius {
    val progressBar: Dp = 4.dp
}

/** The skin and size of the theme's buttons. */
object DlsButtonTheme {
    /**
     * These getters read PrimaryButtonTheme on each access, so the skin and text follow the theme
     * in place where they are read.
     */
    val buttonSkin: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin1()

    val buttonText: ButtonText
        @Composable
        get() = PrimaryButtonTheme.text100()
}
