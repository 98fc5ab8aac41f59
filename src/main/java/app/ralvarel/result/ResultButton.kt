/*
 * Builds the result action as a text button in the primary button theme colours. Its placeholder
 * variant reuses the same button, disabled, with a shimmer and a click handler that does nothing.
 */
package app.ralvarel.result

import buttontheme.PrimaryButtonTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.CommonUtils
import compose.modifier.shimmer
import strings.StringResources
import ui.buttons.TextButton

@Composable
fun ResultButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    TextButton(
        text = StringResources.getString(R.string.delete),
        textColor = PrimaryButtonTheme.text100,
        backgroundColor = PrimaryButtonTheme.skin3,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
fun ResultButtonPlaceholder(modifier: Modifier = Modifier) {
    ResultButton(
        modifier = modifier.shimmer(),
        enabled = false,
        onClick = { CommonUtils.doNothing() }
    )
}
