package photoupload.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import modifier.shimmer

/**
 * Loading placeholder of the design system: an empty box, sized by [modifier], that pulses while
 * the real content is not there yet.
 */
@Composable
fun DlsShimmer(modifier: Modifier = Modifier) {
    // shimmer comes after the caller's modifier, so it fills the size set there.
    Box(modifier = modifier.shimmer())
}
