package sectionheadline

import androidx.compose.foundation.layout.PaddingValues
import app.ui.theme.ComponentSizeTokens

/**
 * Padding around the content of a profile section: the standard 16dp at the sides and 24dp above
 * and below, so a section headline and its content sit apart from the next section.
 */
val sectionContentPadding: PaddingValues = PaddingValues(
    horizontal = ComponentSizeTokens.componentSize16,
    vertical = ComponentSizeTokens.componentSize24,
)
