/*
 * Lays out a dialog over the whole screen: a column kept below the status bar holds a close button
 * at its end edge, and below it a scrolling, centring box holds a clipped panel painted with the
 * given brush around the caller's content. The close button only calls onCancel, so the dialog
 * stays until the caller stops composing this function.
 */
package dialogs

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import buttons.DialogButtons
import app.ui.theme.AppShapes
import theme.AppSpaces

/**
 * The modifier applies only to the outer column; background and contentPadding go to the inner
 * panel.
 */
@Composable
fun showFullscreenDialog(
    background: Brush,
    contentPadding: PaddingValues,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding(),
    ) {
        // Padding on three sides sets the button's spacing from the screen edge and from the panel
        // below.
        DialogButtons.CloseButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    top = AppSpaces.componentSize16,
                    end = AppSpaces.componentSize12,
                    bottom = AppSpaces.componentSize16,
                ),
            onCancelClick = { onCancel() },
        )

        // The box fills the space left below the button and scrolls, so a panel taller than that
        // space can be scrolled, while a shorter one sits centred.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center,
        ) {
            // Order matters: the fixed padding and navigation-bar insets come before clip and
            // background, so they act as outer margin, while contentPadding after the background
            // is spacing inside the coloured panel.
            Column(
                modifier = Modifier
                    .padding(
                        start = AppSpaces.componentSize8,
                        end = AppSpaces.componentSize8,
                        bottom = AppSpaces.componentSize8,
                        top = AppSpaces.componentSize16,
                    )
                    .navigationBarsPadding()
                    .clip(AppShapes.dialog)
                    .background(background)
                    .padding(contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content()
            }
        }
    }
}
