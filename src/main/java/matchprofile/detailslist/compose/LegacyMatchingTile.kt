/*
 * Renders a MatchingTile under a copied theme in which only the tile background and tile content
 * colors come from the legacy palette, while all other arguments are passed straight through.
 */
package matchprofile.detailslist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import matchprofile.color.legacy.LegacyMatchingTileColors
import de.bravivan.imageloading.domain.model.RemoteImage
import app.ui.theme.DlsTheme
import app.ui.theme.ProvideDlsTheme

@Composable
fun LegacyMatchingTile(
    isActive: Boolean,
    points: Int,
    userImage: RemoteImage,
    partnerImage: RemoteImage,
    showSeparator: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dlsColors = DlsTheme.getColors()
    // copy keeps every other color of the current theme, so only these two tile colors differ for
    // the nested tile.
    val themeColors = dlsColors.copy(
        tileBackground = LegacyMatchingTileColors.legacyBackground,
        tileContent = LegacyMatchingTileColors.legacyContent
    )
    ProvideDlsTheme(colors = themeColors) {
        // The names change here: isActive becomes isRotated and showSeparator becomes
        // isHighlighted.
        MatchingTile(
            isRotated = isActive,
            points = points,
            userImage = userImage,
            partnerImage = partnerImage,
            isHighlighted = showSeparator,
            onClick = onClick,
            modifier = modifier
        )
    }
}
