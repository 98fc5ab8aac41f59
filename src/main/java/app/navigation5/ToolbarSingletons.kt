/*
 * Holds shared composable lambdas, each built once as an object property: back-arrow and search
 * icons tinted SupportDark100, and two SearchToolbar renderings whose callbacks do nothing.
 */
package app.navigation5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.R
import app.ui.theme.DlsColor

internal object ToolbarSingletons {
  /**
   * Draws the back arrow, not a title, with the toolbar_back string as its accessibility label.
   */
  val searchTitleLambda = @Composable {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = stringResource(R.string.toolbar_back),
      tint = DlsColor.getSupportDark100()
    )
  }
  val searchIconLambda= @Composable {
    Icon(
      imageVector = Icons.Filled.Search,
      contentDescription = stringResource(R.string.toolbar_search),
      tint = DlsColor.getSupportDark100()
    )
  }

  /**
   * With empty text only the placeholder shows; the preview lambda below differs just in its text.
   */
  val searchEmptyLambda = @Composable {
    SearchToolbar(
      text = "",
      placeholder = "Search",
      onSearch = {},
      onDisable = {},
      onReset = {}
    )
  }

  val searchPreviewLambda = @Composable {
    SearchToolbar(
      text = "Hey!",
      placeholder = "Search",
      onSearch = {},
      onDisable = {},
      onReset = {}
    )
  }
}
