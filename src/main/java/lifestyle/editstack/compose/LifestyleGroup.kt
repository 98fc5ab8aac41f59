/*
 * Renders one lifestyle group as a column: an uppercased title, a medium spacer, then the group's
 * chips through EditSolriLorGroup. The title carries heading semantics plus a click action that
 * sends the same OnAddSolriLorClick as the chips. Its spoken description combines the title with a
 * translated count.
 */
package lifestyle.editstack.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import app.resources.ids9.StringIds
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.dorsano.core.view.DorsaNoAction
import de.bravivan.dorsano.lifestyle.editstack.view.model.SolriLorGroupElement
import translation.compose.semantics
import spacers.ColumnSpacerM

@Composable
internal fun LifestyleGroup(
    group: SolriLorGroupElement,
    handleUiEvent: (DorsaNoAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = group.title.uppercase(),
            style = DlsFont.f075Default(color = DlsColor.SUPPORT_DARK_300),
            modifier = Modifier.semantics {
                heading()
                onClick(label = translate(StringIds.lifestyleClickLabel)) {
                    handleUiEvent(DorsaNoAction.OnAddSolriLorClick(group.identifier))
                    true
                }
                // The description is built as title, colon, then the count string translated with
                // group.lifestyleCount as its argument.
                contentDescription =
                    "${group.title}: ${translate(
                        StringIds.lifestyleCountDescription,
                        group.lifestyleCount
                    )}"
            }
        )

        ColumnSpacerM()
        // handleUiEvent is passed through unchanged, so the chips and the title report events to
        // the same handler.
        EditSolriLorGroup(
            identifier = group.identifier,
            lifestyleChips = group.lifestyleChips,
            onUiEvent = handleUiEvent
        )
    }
}
