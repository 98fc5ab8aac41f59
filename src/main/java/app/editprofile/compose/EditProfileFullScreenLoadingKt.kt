/*
 * Shows a full-screen loading overlay on a light support background, but only once loading has
 * stayed true for 100 ms. Brief loads never flash the overlay.
 */
package app.editprofile.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.theme.DlsColor
import kotlinx.coroutines.delay
import widgets.FullScreenLoading

@Composable
fun EditProfileFullScreenLoading(loading: Boolean) {
    val (state, setState) = remember { mutableStateOf(false) }
    // Keyed on loading, so a flip back to false cancels any pending delay. Loading for 60 ms and
    // then stopping never sets state to true.
    LaunchedEffect(loading) {
        if (loading.not()) setState(false)
        else {
            // Show the loading indicator only after a short delay
            delay(100)
            setState(true)
        }
    }
    if (state) {
        FullScreenLoading(
            modifier = Modifier.background(DlsColor.instance.supportLight090)
        )
    }
}
