/*
 * Holds two composable lambdas created once as object fields, so every caller reuses the same
 * instances: a highlighted search-gender caption and the legal content.
 */
package registration.searchgender.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.network.auth.StringIds
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import resources.stringResource

internal object ComposableSingletons {
  /**
   * The string and style are resolved at each composition, not when this field is initialised.
   */
  val lambdaHighlightText:  @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(StringIds.searchGenderHighlight),
      style = DlsFont.f300Highlight(DlsColor.supportLight100)
    )
  }

  val lambdaLegalContent:  @Composable () -> Unit = @Composable {
    LegalContent()
  }
}
