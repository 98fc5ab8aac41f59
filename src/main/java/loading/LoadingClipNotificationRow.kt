package loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import spacers.columnSpacer
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

/**
 * Composable para mostrar una fila de carga de un clip de notificación.
 * Esta fila incluye un marcador cuadrado y dos líneas de texto en carga.
 *
 * @param firstLoadingOfLineModifier Ancho de la primera línea de carga.
 * @param secondLoadingOfLineModifier Ancho de la segunda línea de carga.
 */
@Composable
fun LoadingClipNotificationRow(
    firstLoadingOfLineModifier: Dp,
    secondLoadingOfLineModifier: Dp
) {
    // Placeholder row shown while a notification clip loads; the two widths let the lines differ
    // in length.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Empty, unstyled spacer that reserves the icon width so the text lines line up with the
        // loaded row.
        Spacer(modifier = Modifier.size(ComponentSizeTokens.componentSizeIcon))
        // Weight 1 lets the text column take the remaining width; the line widths are fixed inside
        // it.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            // Empty text still takes one line height in this font, so the placeholder matches real
            // text height.
            Text(modifier = Modifier.width(firstLoadingOfLineModifier).loadingPlaceholder(), text = "", style = DlsFont.f050Default())
            // Small 2dp gap separates the two placeholder lines.
            columnSpacer(2.dp)
            Text(modifier = Modifier.width(secondLoadingOfLineModifier).loadingPlaceholder(), text = "", style = DlsFont.f050Default())
        }
    }
}
