/*
 * Draws the bottom bar of the photo upload screen, which is a divider above a row holding a skip
 * button at the start and a caller-supplied action button at the end. Skip clicks are sent out as
 * a PhotoUploadUiEvent through handleUiEvent, and the bar's laid-out height is passed to
 * onValueChange.
 */
package photoupload.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import ui.buttons.TextButton
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import app.ui.components.Divider
import resources.localizedString
import uicomponents.plainbutton.theme.PlainButtonTheme
import app.resources.ids5.StringIds
import app.ui.theme.ComponentSizeTokens

@Composable
internal fun BottomBar(
    handleUiEvent: (PhotoUploadUiEvent) -> Unit,
    actionButton: @Composable () -> Unit,
    onValueChange: (Int) -> Unit = {},
) {
    // onGloballyPositioned runs after layout and can run again whenever the bar is laid out again
    // or moves, so onValueChange may receive the same height, in pixels, more than once. Its
    // default does nothing.
    Column(
        modifier = Modifier.wrapContentSize().onGloballyPositioned {
            // reports the measured height of the bar to the caller
            onValueChange(it.size.height)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Divider()

        // With SpaceBetween and two children, skip sits at the start edge and the action button at
        // the end edge. The start padding is smaller than the end padding, so the row is not
        // symmetric.
        Row(
            modifier = Modifier
                .padding(
                    top = ComponentSizeTokens.componentSize24,
                    end = ComponentSizeTokens.componentSize32,
                    start = ComponentSizeTokens.componentSize12,
                    bottom = ComponentSizeTokens.componentSize24,
                ).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            TextButton(
                text = localizedString(StringIds.skip),
                textStyle = PlainButtonTheme.text100Highlight,
                skin = PlainButtonTheme.skin4,
                onClick = { handleUiEvent.invoke(PhotoUploadUiEvent.OnSkipClicked) },
            )
            actionButton.invoke()
        }
    }
}
