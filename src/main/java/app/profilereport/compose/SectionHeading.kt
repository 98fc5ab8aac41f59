/*
 * Shows text in the DLS highlight style and marks it as a heading in semantics, so screen readers
 * can jump to it. mergeDescendants = false leaves the semantics of its children unmerged.
 */
package app.profilereport.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

@Composable
internal fun SectionHeading(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .semantics(mergeDescendants = false) {
                heading()
            },
        style = DlsFont.f100Highlight(DlsColor.supportDark100)
    )
}
