package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Width of the current screen configuration, in dp.
 */
@Composable
fun screenWidth(): Dp = LocalConfiguration.current.screenWidthDp.dp
