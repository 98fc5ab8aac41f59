package app.navigation5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.modifiers.toolbarModifier
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme

/**
 * Expanded height is the default for drawToolbar; the preview box also uses it. Collapsed height
 * is fixed at 56.dp.
 */
private val maxHeight = 112.dp
private val minHeight = 56.dp

/**
 * @param title A label for toolbar
 * @param scrollBehavior Enables custom scrolling behavior to app bar
 * @param actions Icons that are populated on the right side
 * @param hasNavigationIcon If appearence should have a navigation icon or not
 * @param navigationClick Action that is executed on click navigation icon
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun drawToolbar(
  title: String,
  scrollBehavior: TopAppBarScrollBehavior = TopLevelToolbarDefaults.scrollBehavior(),
  modifier: Modifier = Modifier,
  actions: @Composable RowScope.() -> Unit = {},
  hasNavigationIcon: Boolean = false,
  height: Dp = maxHeight,
  titleStyle: TextStyle = DlsFont.f300Highlight(Color.White),
  actionsStyle: TextStyle = DlsFont.f100Highlight(Color.White),
  navigationClick: () -> Unit = {},
) {
  // The title styles reach the app bar through the theme's typography
  MaterialTheme(
    typography = MaterialTheme.typography.copy(
      headlineSmall = titleStyle,
      titleLarge = actionsStyle,
    )
  ) {
    // Medium app bar collapses from expandedHeight to collapsedHeight as the scroll behaviour
    // reports content scroll.
    MediumTopAppBar(
      title = { Text(title) },
      modifier = modifier.toolbarModifier(),
      navigationIcon = {
        if (hasNavigationIcon) {
          // Icon button shows only when hasNavigationIcon is true; otherwise the slot stays empty.
          IconButton(
            onClick = navigationClick,
          ) {
            // No content description, so screen readers get no label for this back button.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
          }
        }
      },
      actions = actions,
      collapsedHeight = minHeight,
      expandedHeight = height,
      colors = TopAppBarDefaults.topAppBarColors(
        titleContentColor = DlsTheme.getColors().titleContent(),
      ),
      scrollBehavior = scrollBehavior
    )
  }
}

/**
 * Preview content on a dark background, padded and capped at the expanded height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun drawToolbarPreviewContent(
  scrollBehavior: TopAppBarScrollBehavior
) {
  // The box height limits the toolbar to its expanded size, so the preview shows it uncollapsed
  // unless the scroll behaviour changes.
  Box(
    modifier = Modifier
      .background(DlsColor.getSupportDark600())
      .padding(ComponentSizeTokens.componentSize12)
      .height(height = maxHeight),
  ) {
    // Uses the default styles and no navigation icon, so only the title and a search action show.
    drawToolbar(
      title = "Title",
      scrollBehavior = scrollBehavior,
      actions = { Icon(Icons.Filled.Search, contentDescription = null) },
    )
  }
}

/**
 * The top level toolbar's height for screens that line up with it (the second level toolbar,
 * tooltips, content below the toolbar): [minHeight] is the collapsed height.
 */
object TopLevelToolbar {
  val minHeight: Dp get() = app.navigation5.minHeight
}
