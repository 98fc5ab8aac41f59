package app.ui.toolbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The collapsed height of the top level toolbar (as app.navigation5.TopLevelToolbar). */
val toolbarHeight: Dp = 56.dp
