package dimens

import androidx.compose.ui.unit.Dp

/** The collapsed height of the top level toolbar; same as app.ui.toolbar.toolbarHeight. */
val toolbarHeight: Dp
    get() = app.ui.toolbar.toolbarHeight
