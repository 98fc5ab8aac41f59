/*
 * Adds the design system's largest drop shadow to a modifier, choosing its form by Android API
 * level.
 */
package app.ui.theme

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@Composable
fun Modifier.shadowExtraLarge(
    shape: Shape = RectangleShape
): Modifier {
    // Coloured shadows are only supported from API 28 on
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Uses the larger spacingXl elevation, tinted supportDark070 for both ambient and spot
        // light.
        shadow(
            elevation = SpacingTokens.spacingXl,
            shape = shape,
            ambientColor = DlsColor.supportDark070,
            spotColor = DlsColor.supportDark070
        )
    } else {
        // Older releases get the smaller spacingMd elevation with the default shadow colours.
        shadow(
            elevation = SpacingTokens.spacingMd,
            shape = shape
        )
    }
}
