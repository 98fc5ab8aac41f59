package app.buttons.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import ui.dls.buttons.DlsButtonSkin

/**
 * Generic loading button.
 *
 * [content] receives the current [LoadState] and a flag that is set to
 * [resetOnIdle] whenever the state is idle; the same flag is passed to [skin].
 * [onClick] only fires while the state is idle and the button is enabled.
 */
@Composable
fun LoadingButton(
    isLoading: Boolean,
    enabled: Boolean,
    resetOnIdle: Boolean,
    skin: @Composable (Boolean) -> DlsButtonSkin,
    node: SpatialNode,
    borderWidth: Dp,
    modifier: Modifier = Modifier,
    enableRipple: Boolean = true,
    minHeight: Dp = ButtonDefaults.MinHeight,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    text: String? = null,
    onClick: () -> Unit = {},
    onTimeout: () -> Unit = {},
    content: @Composable (state: LoadState, isFrozenLoading: Boolean) -> Unit
) {
    // The state comes from isLoading and onTimeout through rememberLoadState; content, skin and
    // the click guard all read this state, not isLoading directly.
    val state = rememberLoadState(isLoading, onTimeout)
    var frozen by remember { mutableStateOf(false) }
    // frozen is written only while the state is idle, so a resetOnIdle value that changes during
    // loading takes effect once loading ends.
    if (state is LoadState.Idle) frozen = resetOnIdle

    // The skin is chosen from the frozen flag, so its look follows the value held since the last
    // idle state.
    val s = skin(frozen)

    CoreButton(
        onClick = remember(enabled, state, onClick) {
            { if (state is LoadState.Idle && enabled) onClick() }
        },
        skin = s,
        modifier = modifier,
        enabled = enabled,
        enableRipple = enableRipple,
        node = node,
        contentPaddingLayout = CircleShape,
        contentPadding = contentPadding,
        minHeight = minHeight,
        minWidth = borderWidth,
        text = text
    ) { content(state, frozen) }
}

/**
 * Loading button whose row content fades out and is overlaid with pulsing
 * dots of [dotSize] while loading.
 */
@Composable
fun LoadingButton(
    isLoading: Boolean,
    enabled: Boolean,
    resetOnIdle: Boolean,
    skin: @Composable (Boolean) -> DlsButtonSkin,
    node: SpatialNode,
    borderWidth: Dp,
    modifier: Modifier = Modifier,
    minHeight: Dp = ButtonDefaults.MinHeight,
    dotSize: Dp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    text: String? = null,
    onClick: () -> Unit = {},
    onTimeout: () -> Unit = {},
    onPrimaryAction: () -> Unit = onClick,
    onSecondaryAction: () -> Unit = onTimeout,
    content: @Composable RowScope.(isFrozenLoading: Boolean) -> Unit
) {
    // onPrimaryAction and onSecondaryAction are other names for onClick and onTimeout.
    @Suppress("NAME_SHADOWING")
    val onClick = onPrimaryAction
    @Suppress("NAME_SHADOWING")
    val onTimeout = onSecondaryAction
    // Forwards everything except enableRipple, so this overload always uses its default of true.
    LoadingButton(
        isLoading = isLoading,
        enabled = enabled,
        resetOnIdle = resetOnIdle,
        skin = skin,
        node = node,
        borderWidth = borderWidth,
        modifier = modifier,
        minHeight = minHeight,
        contentPadding = contentPadding,
        text = text,
        onClick = onClick,
        onTimeout = onTimeout
    ) { loadingState, isFrozenLoading ->
        DefaultLoadingButtonContent(loadingState, isFrozenLoading, dotSize) { content(it) }
    }
}

@Composable
fun DefaultLoadingButtonContent(
    state: LoadState,
    isFrozenLoading: Boolean,
    dotSize: Dp,
    content: @Composable RowScope.(isFrozenLoading: Boolean) -> Unit
) {
    Box(Modifier, Alignment.Center) {
        // Content stays laid out but invisible while loading so the button keeps its size
        val lc = remember(state) { if (state is LoadState.Loading) 0f else 1f }
        Row(
            Modifier.alpha(lc), verticalAlignment = Alignment.CenterVertically
        ) {
            content(isFrozenLoading)
        }
        // The dots are drawn in the same centered Box, on top of the invisible row.
        if (state is LoadState.Loading)
            PulsingDots(dotSize)
    }
}
