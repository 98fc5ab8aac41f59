package app.remoteimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * Renders the image at [url] and tells the caller how the load goes: [onSuccess] once the image is
 * shown, [onDismiss] when the load fails, and [onDismissRequest] when a (new) load starts, so
 * anything drawn for a shown image can be taken away again.
 */
@Composable
fun remoteImageWithCallbacks(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    onSuccess: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // onDismissRequest runs on every loading report, so it can run more than once and must
    // tolerate repeats.
    RemoteImage(
        model = url,
        modifier = modifier,
        contentScale = contentScale,
        onLoading = { onDismissRequest() },
        onSuccess = { onSuccess() },
        onError = { onDismiss() },
    )
}
