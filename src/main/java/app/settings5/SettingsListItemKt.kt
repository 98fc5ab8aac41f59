/*
 * Provides Compose rows for the settings screen, all drawn with DlsListItem and an optional
 * theme-tinted vector icon built by settingsIcon. The plain and sub-line rows pass their click
 * handler straight to the list item. The switch row instead makes the whole row toggleable and
 * leaves the Switch display-only, so each tap reports the new state once. HelperText shows a
 * caption that, by default, is shown on screen but hidden from accessibility services.
 */
package app.settings5

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.text.TextStyle
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import listitem.DlsListItem
import translation.compose.semantics

@Composable
public fun SettingsIconListItem(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  @DrawableRes
  iconRes: Int? = null,
): Unit {
  DlsListItem(
    label = text,
    modifier = modifier,
    onClick = onClick,
    leadingContent = if (iconRes != null) settingsIcon(iconRes) else null,
  )
}

@Composable
public fun SettingsIconWithSubLine(
  label: String,
  subLine: String,
  @DrawableRes
  iconRes: Int,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
): Unit {
  DlsListItem(
    label = label,
    modifier = modifier,
    supportingText = subLine,
    onClick = onClick,
    leadingContent = settingsIcon(iconRes),
  )
}

@Composable
public fun SettingsSwitchListItem(
  checked: Boolean,
  label: String,
  @DrawableRes
  iconRes: Int,
  onCheckChanged: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
): Unit {
  val switchRole: Role = Role.Switch
  // The whole row toggles; the switch itself only displays the state
  val selectableModifier: Modifier = modifier.toggleable(
    value = checked,
    enabled = enabled,
    role = switchRole,
    onValueChange = onCheckChanged,
  )
  DlsListItem(
    label = label,
    modifier = selectableModifier,
    leadingContent = settingsIcon(iconRes),
    trailingContent = {
      Switch(
        checked = checked,
        onCheckedChange = null,
        enabled = enabled,
      )
    },
  )
}

/**
 * This returns a composable lambda for a content slot instead of drawing the icon directly.
 * contentDescription is null because the row's label already gives the text.
 */
private fun settingsIcon(@DrawableRes iconRes: Int): @Composable () -> Unit = {
  Icon(
    imageVector = ImageVector.vectorResource(iconRes),
    contentDescription = null,
    tint = DlsTheme.colors.icon,
  )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun HelperText(
  text: String,
  modifier: Modifier = Modifier,
  invisibleToUser: Boolean = true,
): Unit {
  Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    val textStyle: TextStyle = DlsFont.caption(DlsColor.textSecondary)
    Text(
      text = text,
      modifier = Modifier.semantics {
        // The semantics block only hides the text when the flag is true. With the default of true,
        // screen readers skip the caption while it stays visible on screen.
        if (invisibleToUser) {
          this.invisibleToUser()
        }
      },
      style = textStyle,
    )
  }
}
