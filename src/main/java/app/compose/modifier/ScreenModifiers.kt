package app.compose.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.DlsColor

/**
 * Look of a full screen hosted in a fragment: the screen paints the main background of the theme,
 * so nothing of the window shows through behind its content.
 */
@Composable
fun Modifier.applyScreenStyle(): Modifier = background(DlsColor.MainBackground)

/**
 * Layout of a full screen in an edge-to-edge window: it fills the space it is given and keeps its
 * content clear of the status and navigation bars and of the keyboard while that is open.
 */
fun Modifier.applyScreenLayout(): Modifier = fillMaxSize().systemBarsPadding().imePadding()
