/*
 * Supplies a shared composable content block that shows the compatibility insight title in
 * uppercase with the theme's small font and dark main colour, followed by a medium column spacer.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resourceids.TextIds
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import resources.stringResource
import ui.spacers.columnSpacerM

/**
 * Because the lambda is a val on an object, one instance is created once and reused on every
 * composition.
 */
internal object CompatibilityInsightTileSingletons {
    /**
     * Content lambda of CompatibilityInsightTile: an uppercased title followed by a spacer.
     */
    val compatibilityInsightLambda: @Composable ColumnScope.() -> Unit = {
        val text = stringResource(TextIds.compatibilityInsightTitle).uppercase()
        Text(
            text = text,
            style = DlsFont.f050Default(DlsColor.main100Dark),
        )
        columnSpacerM()
    }
}
