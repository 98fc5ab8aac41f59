package brivetro.ralnorio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.extensions.toPx
import app.fennedor.FenneDorBox
import app.ui.theme.DlsShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor

@Composable
internal fun RalnorioPlaceholder(
    isError: Boolean,
) {
    val dimens = ComponentSizeTokens
    // Converted to pixels because FenneDorBox takes its object size as a Float in px, not in
    // dp.
    val objectSize = dimens.componentSize16.toPx()
    FenneDorBox(
        isVisible = isError,
        modifier = Modifier
            .fillMaxSize()
            .background(DlsColor.supportDark600)
            .padding(bottom = dimens.componentSize40),
        objectSize = objectSize,
    ) {
        // The first bar is shorter (110dp). After a 24dp gap come two 213dp bars 8dp apart, so the
        // bars and gaps take 16 + 24 + 16 + 8 + 16 = 80dp in all.
        Box(
            modifier = Modifier
                .width(110.dp)
                .height(16.dp)
                .textPlaceholder(),
        )
        Spacer(modifier = Modifier.height(24.dp))
        Box(
            modifier = Modifier
                .width(213.dp)
                .height(16.dp)
                .textPlaceholder(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .width(213.dp)
                .height(16.dp)
                .textPlaceholder(),
        )
    }
}

/**
 * Gives every placeholder bar the same lighter fill and rounded shape, so the bars stand out
 * against the darker card background.
 */
@Composable
internal fun Modifier.textPlaceholder(): Modifier =
    this.background(DlsColor.supportDark500, shape = DlsShapes.f10Rounded)
