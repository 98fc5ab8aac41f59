/*
 * Renders a small, muted headline string for a match profile item while keeping it out of what
 * screen readers announce.
 */
package matchprofile.detailslist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import androidx.compose.material.Text

@Composable
internal fun MatchProfileItemHeadline(
    headline: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = headline,
        modifier = modifier.semantics(mergeDescendants = false) {
            // The text stays visible but is hidden from accessibility services. With
            // mergeDescendants = false, the hiding applies to this node alone and does not merge
            // its children.
            hideFromAccessibility()
        },
        style = DlsFont.f050Default(color = DlsColor.support.dark.c400)
    )
}
