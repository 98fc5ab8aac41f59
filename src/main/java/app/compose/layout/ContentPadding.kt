package app.compose.layout

import androidx.compose.foundation.layout.PaddingValues

/**
 * The top and bottom part of a scaffold's inner padding, as the padding of the content between
 * its bars; the horizontal part is left to the content.
 */
fun PaddingValues.toContentPadding(): PaddingValues =
    PaddingValues(top = calculateTopPadding(), bottom = calculateBottomPadding())
