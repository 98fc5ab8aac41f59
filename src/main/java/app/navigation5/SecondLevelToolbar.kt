/*
 * Builds a Material 3 top bar with an up button for second-level screens. The two smaller entry
 * points resolve a string resource into the title and, in one case, wire the up action to a
 * NavController, then hand off to SecondLevelToolbarContent. That function assembles the
 * navigation, title and action slots, derives one content color from the container color, and
 * chooses a centered or start-aligned bar.
 */
package app.navigation5

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import app.ui.resources.R
import resources.stringResource
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

@Composable
public fun SecondLevelToolbar(
  modifier: Modifier = Modifier,
  @StringRes titleRes: Int,
  onNavigateUp: () -> Unit,
) {
  SecondLevelToolbarContent(
    modifier = modifier,
    title = stringResource(titleRes),
    onNavigateUp = onNavigateUp,
  )
}

@Composable
public fun SecondLevelToolbarWithNavController(
  modifier: Modifier = Modifier,
  navController: NavController,
  @StringRes title: Int,
) {
  // The Boolean that navigateUp returns is dropped, because the reference is adapted to a () ->
  // Unit callback.
  SecondLevelToolbar(
    modifier = modifier,
    titleRes = title,
    onNavigateUp = navController::navigateUp,
  )
}

@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun SecondLevelToolbarContent(
  modifier: Modifier = Modifier,
  title: String = "",
  onNavigateUp: () -> Unit,
  navigationIcon: (@Composable () -> Unit)? = null,
  actions: (@Composable () -> Unit)? = null,
  containerColor: Color = DlsColor.instance.supportLight100,
  titleColor: Color = DlsColor.instance.supportDark100,
  centerTitle: Boolean = false,
  centerContent: (@Composable () -> Unit)? = null,
) {
  // contentColorFor matches theme container colors to their paired content color and otherwise
  // falls back to the current LocalContentColor.
  val contentColor = contentColorFor(containerColor)
  // The IconButton wraps even a custom icon, so a tap always calls onNavigateUp.
  val navigationIconSLot = @Composable {
    IconButton(
      onClick = { onNavigateUp() },
    ) {
      // Falls back to the default "navigate up" icon when no custom icon is given
      if (navigationIcon == null) {
        Icon(
          imageVector = ImageVector.vectorResource(R.drawable.ic_navigate_up),
          contentDescription = stringResource(R.string.navigate_up),
        )
      } else {
        navigationIcon.invoke()
      }
    }
  }
  val titleContent = @Composable {
    Text(
      overflow = TextOverflow.Ellipsis,
      text = title,
      style = DlsFont.f100Highlight(titleColor),
    )
  }
  // The bar's actions slot needs a RowScope receiver, so the nullable lambda is adapted here, and
  // null leaves the row empty.
  val actionsContent: @Composable RowScope.() -> Unit = {
    actions?.invoke()
  }
  val colors = TopAppBarDefaults.topAppBarColors(
    containerColor = containerColor,
    navigationIconContentColor = contentColor,
    titleContentColor = contentColor,
    actionIconContentColor = contentColor,
  )

  // A center content, such as a logo, takes the place of the title text.
  if (centerTitle || centerContent != null) {
    // centerContent replaces the title text when given; with centerTitle true and no
    // centerContent, the title text is centered instead. Both branches share one expandedHeight,
    // so switching between them keeps the bar height.
    CenterAlignedTopAppBar(
      title = centerContent ?: titleContent,
      modifier = modifier,
      navigationIcon = navigationIconSLot,
      actions = actionsContent,
      colors = colors,
      expandedHeight = TopLevelToolbar.minHeight,
    )
  } else {
    // Reached only when centerTitle is false and centerContent is null.
    TopAppBar(
      title = titleContent,
      modifier = modifier,
      navigationIcon = navigationIconSLot,
      actions = actionsContent,
      colors = colors,
      expandedHeight = TopLevelToolbar.minHeight,
    )
  }
}
