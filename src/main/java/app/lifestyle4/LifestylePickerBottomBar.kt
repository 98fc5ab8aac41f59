package app.lifestyle4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.ComponentSizeTokens
import buttontheme.PrimaryButtonTheme
import ui.buttons.TextButton
import uicomponents.plainbutton.theme.PlainButtonTheme

/**
 * The bottom bar of the lifestyle pickers: a plain negative button and a primary positive one.
 * While [isLoading] the positive button shows its progress and both buttons are disabled, so the
 * choice cannot be sent twice.
 */
@Composable
fun LifestylePickerBottomBar(
    isLoading: Boolean,
    onNegativeAction: () -> Unit,
    onPositiveAction: () -> Unit,
    negativeText: Int,
    positiveText: Int,
    modifier: Modifier = Modifier,
) {
    // spacedBy with Alignment.End packs both buttons at the end of the row, negative first,
    // componentSize8 apart.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.componentSize16, vertical = ComponentSizeTokens.componentSize8),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize8, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the positive button shows progress; this one is only disabled while loading.
        TextButton(
            text = stringResource(negativeText),
            type = PlainButtonTheme.text100Default(),
            skin = PlainButtonTheme.skin4(),
            isEnabled = !isLoading,
            onPrimaryAction = onNegativeAction,
        )
        // isLoading and isEnabled come from the same flag, so progress and the disabled state
        // always go together. The texts are string resource ids.
        TextButton(
            text = stringResource(positiveText),
            type = PrimaryButtonTheme.text100(),
            skin = PrimaryButtonTheme.skin1(),
            isLoading = isLoading,
            isEnabled = !isLoading,
            onPrimaryAction = onPositiveAction,
        )
    }
}
