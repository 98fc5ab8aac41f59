package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app theme around [content]; see app.ui.theme.AppTheme. */
@Composable
fun EnterpriseTheme(content: @Composable () -> Unit) {
    // Both wrappers apply the same AppTheme, so content under either looks alike.
    app.ui.theme.AppTheme(content)
}

/** The app theme around [content]; see app.ui.theme.AppTheme. */
@Composable
fun TinderTheme(content: @Composable () -> Unit) {
    app.ui.theme.AppTheme(content)
}

/** Paddings of the registration header. */
object ServiceSettings {
    /**
     * Horizontal padding is 16 dp; the counter and description paddings share 8 dp.
     */
    fun horizontalPadding(): Dp = 16.dp

    fun counterVerticalPadding(): Dp = 8.dp

    fun descriptionTopPadding(): Dp = 8.dp
}
