/*
 * Builds the share action as a text button styled from ShareButtonTheme that can show a loading
 * state. Its placeholder variant is disabled and shimmering, and its click handler does nothing.
 */
package app.ralvarel.result

import share.ShareButtonTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.CommonUtils
import compose.modifier.shimmer
import strings.StringResources
import ui.buttons.TextButton

@Composable
fun ShareButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    TextButton(
        text = StringResources.getString(R.string.footer),
        textColor = ShareButtonTheme.colors,
        backgroundColor = ShareButtonTheme.textStyle,
        modifier = modifier,
        isLoading = loading,
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
fun ShareButtonPlaceholder(modifier: Modifier = Modifier) {
    ShareButton(
        modifier = modifier.shimmer(),
        enabled = false,
        onClick = { CommonUtils.doNothing() }
    )
}
