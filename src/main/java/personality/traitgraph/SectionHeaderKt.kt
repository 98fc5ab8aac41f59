/*
 * Renders a section title as a full-width uppercase line of text. It resolves the item's string
 * resource and uppercases it with Locale.ROOT, so casing does not follow device-locale rules such
 * as the Turkish dotted i.
 */
package personality.traitgraph

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.soldafen.core.view.model.SectionHeaderItem
import java.util.Locale
import translation.compose.semantics
import resources.stringResource

@Composable
fun SectionHeaderItem(item: SectionHeaderItem, modifier: Modifier = Modifier) {
    val text = stringResource(item.text)
        .uppercase(Locale.ROOT)

    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = ComponentSizeTokens.componentSize8)
            .semantics { invisibleToUser() },
        style = DlsFont.sectionTitle(
            color = DlsColor.getSupportDark200()
        )
    )
}
