/*
 * Shows the registration flow's primary next action as an icon button with a fixed 56dp height,
 * passing the enabled, loading and click values through unchanged. Its accessibility description
 * switches between two strings depending on whether the button is enabled.
 */
package de.bravivan.authentication.common.view.compose

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import auth.StringIds
import ui.buttons.IconButton
import design.ViewIds
import resources.stringResource
import buttontheme.PrimaryButtonTheme

@Composable
fun RegistrationNextButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    // This is recomputed on each recomposition, so the spoken label follows changes to isEnabled.
    val label = stringResource(if (isEnabled) StringIds.nextButtonDescriptionEnabled else StringIds.nextButtonDescriptionDisabled)
    IconButton(
        viewTag = ViewIds.registrationNextIcon,
        icon = PrimaryButtonTheme.getIcon100(),
        skin = PrimaryButtonTheme.getSkin2(),
        modifier = modifier.height(buttonHeight),
        onClick = onClick,
        isEnabled = isEnabled,
        isLoading = isLoading,
        iconDescription = label
    )
}

private val buttonHeight = 56.dp
