/*
 * Renders a close icon button in several color variants. Each public variant picks an icon set and
 * a skin from a theme, then hands them, with the caller's modifier and click handler, to one
 * private renderer. That renderer sets the view id and the localized accessibility text, so these
 * stay the same across variants.
 */
package ui.closebutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.notification.strings.ViewIds
import resources.stringResource
import strings.Strings
import ui.buttons.IconButton
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.DlsButtonSkin
import uicomponents.plainbutton.theme.PlainButtonTheme
import buttontheme.PrimaryButtonTheme

object CloseButton {

    /**
     * Every public variant goes through here, so a change to the view id or labels affects them
     * all.
     */
    @Composable
    private fun renderButton(modifier: Modifier, buttonIcon: ButtonIcon, skin: DlsButtonSkin, onClick: () -> Unit) {
        IconButton(
            imageViewId = ViewIds.close,
            images = buttonIcon,
            skin = skin,
            modifier = modifier,
            contentDescription = stringResource(Strings.closeContentDescription),
            onClickLabel = stringResource(Strings.closeClickLabel),
            onClick = onClick
        )
    }

    /**
     * Uses the plain theme icon with the dark skin; when no onClick is passed, tapping does
     * nothing.
     */
    @Composable
    fun showPlainDark(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
        val buttonIcon = PlainButtonTheme.icon050
        val skin = PlainButtonTheme.darkSkin
        renderButton(modifier, buttonIcon, skin, onClick)
    }

    @Composable
    fun showPlainLight(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
        val buttonIcon = PlainButtonTheme.icon050
        val skin = PlainButtonTheme.lightSkin
        renderButton(modifier, buttonIcon, skin, onClick)
    }

    /**
     * Unlike the plain variants, both the icon and the skin come from the primary theme.
     */
    @Composable
    fun showPrimary(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
        val buttonIcon = PrimaryButtonTheme.icon050
        val skin = PrimaryButtonTheme.defaultSkin
        renderButton(modifier, buttonIcon, skin, onClick)
    }

    /**
     * The default variant simply forwards to the light plain style.
     */
    @Composable
    fun display(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
        showPlainLight(modifier, onClick)
    }
}
