/*
 * Draws an uppercased section title across the full width with padding. It is marked as a heading
 * in semantics so accessibility services can jump between sections.
 */
package settings.overview.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

@Composable
fun SettingsSectionTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    val titleModifier = modifier
        .fillMaxWidth()
        .padding(
            horizontal = ComponentSizeTokens.componentSize32,
            vertical = ComponentSizeTokens.componentSize12,
        )
        .semantics { heading() }
    // Kotlin's uppercase() uses the invariant locale, so casing ignores locale-specific rules such
    // as the Turkish dotted i.
    Text(
        text = title.uppercase(),
        modifier = titleModifier,
        style = DlsFont.f050Default(DlsColor.supportDark300)
    )
}
