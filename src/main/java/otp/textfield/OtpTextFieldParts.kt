package otp.textfield

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor

/**
 * The cursor is a 2 dp bar that blinks once per second.
 */
private val CursorWidth = 2.dp
private const val CURSOR_BLINK_MILLIS = 1000

/**
 * Text toolbar of the OTP field: the digits typed are hidden behind the cells, so copying, cutting
 * or selecting them makes no sense; only pasting a received code is offered, through the
 * surrounding [textToolbar].
 */
internal class OtpTextToolbar(private val textToolbar: TextToolbar) : TextToolbar {
    /**
     * Status and hiding go straight to the wrapped toolbar; only the menu contents differ.
     */
    override val status: TextToolbarStatus
        get() = textToolbar.status

    override fun hide() {
        textToolbar.hide()
    }

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {
        // Null callbacks leave copy, cut and select-all out of the menu; paste goes through
        // unchanged.
        textToolbar.showMenu(
            rect = rect,
            onCopyRequested = null,
            onPasteRequested = onPasteRequested,
            onCutRequested = null,
            onSelectAllRequested = null,
        )
    }
}

/**
 * The caret drawn in the empty cell that takes the next digit: a thin bar in the content colour
 * that is shown for the first half of each second and hidden for the second half.
 */
@Composable
internal fun BlinkingCursor(modifier: Modifier = Modifier) {
    // The transition runs for as long as the cursor stays in composition.
    val transition = rememberInfiniteTransition(label = "otpCursor")
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // One cycle lasts a second, and Restart begins each new cycle at full alpha.
                durationMillis = CURSOR_BLINK_MILLIS
                1f at 0 using LinearEasing
                // Holding 1 until 499 ms and dropping to 0 at 500 ms gives a hard blink instead of
                // a fade over half a second.
                1f at CURSOR_BLINK_MILLIS / 2 - 1
                0f at CURSOR_BLINK_MILLIS / 2
                // Stays hidden for the second half, up to the end of the cycle.
                0f at CURSOR_BLINK_MILLIS
            },
            repeatMode = RepeatMode.Restart,
        ),
        label = "otpCursorAlpha",
    )
    // fillMaxHeight makes the bar as tall as whatever holds it.
    Box(
        modifier = modifier
            .width(CursorWidth)
            .fillMaxHeight()
            .alpha(alpha)
            .background(DlsColor.content),
    )
}
