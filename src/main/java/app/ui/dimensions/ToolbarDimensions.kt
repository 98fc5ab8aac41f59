package app.ui.dimensions

/**
 * The collapsed height of the top level toolbar in dp (56, as app.navigation5.TopLevelToolbar), for
 * offsets computed in pixels: multiply by the density.
 */
fun toolbarHeight(): Float = 56f
