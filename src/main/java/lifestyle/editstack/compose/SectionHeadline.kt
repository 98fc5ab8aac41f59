/*
 * Supplies a full-width section title, styled as primary f100 text and marked as a heading for
 * accessibility, with bottom padding by default.
 */
package lifestyle.editstack.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

/**
 * Default bottom gap below each section title; a caller who passes its own padding replaces it
 * entirely.
 */
val headlinePadding: Dp = ComponentSizeTokens.componentSize32

/**
 * Composable displaying the title of a section.
 */
@Composable
fun sectionHeadline(
    text: String,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(
        bottom = headlinePadding
    ),
) {
    // The caller's modifier is applied first, and then the heading semantics, padding and full
    // width are added after it.
    Text(
        text = text,
        style = DlsFont.f100(DlsColor.textPrimary),
        modifier = modifier
            .semantics { heading() }
            .padding(padding)
            .fillMaxWidth(),
    )
}
