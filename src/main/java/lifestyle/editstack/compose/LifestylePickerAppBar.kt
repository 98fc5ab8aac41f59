/*
 * Builds a single-line top app bar with a close button, a tappable title and a search action, and
 * wires it to the lifestyle picker. GenericLifestyleAppBar only lays out the bar and forwards each
 * tap to a lambda supplied by the caller. LifestylePickerAppBar fills in the edit headline and the
 * color, and turns the three taps into Close, EnableSearch and OnTitleClicked events sent to one
 * handler.
 */
package lifestyle.editstack.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.resources.ids9.StringIds
import app.ui.modifiers.clickableItem
import resources.getString
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.toolbar.toolbarHeight
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent

/**
 * TopAppBar belongs to the experimental Material 3 API, so this function has to opt in to use it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenericLifestyleAppBar(
    headline: String,
    color: Color,
    navigationClickHandler: () -> Unit,
    searchClickHandler: () -> Unit,
    titleClickHandler: () -> Unit,
) {
    // Only the title text uses color; the icons and the bar background keep TopAppBar's default
    // colors, and expandedHeight replaces the default height with the shared toolbar height.
    TopAppBar(
        title = {
            Text(
                text = headline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DlsFont.f100(color),
                // title is clickable without a visual indication
                modifier = Modifier.clickableItem(
                    showIndication = false,
                    onClick = titleClickHandler
                )
            )
        },
        navigationIcon = {
            IconButton(onClick = navigationClickHandler) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = searchClickHandler) {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            }
        },
        expandedHeight = toolbarHeight,
    )
}

@Composable
fun LifestylePickerAppBar(
    uiEventHandler: (LifestylePickerUiEvent) -> Unit,
) {
    // Each tap becomes a distinct event passed to the same handler, so the caller decides what
    // Close, EnableSearch and OnTitleClicked do.
    GenericLifestyleAppBar(
        headline = getString(StringIds.lifestyle_edit),
        color = DlsColor.supportDark,
        navigationClickHandler = { uiEventHandler(LifestylePickerUiEvent.Close) },
        searchClickHandler = { uiEventHandler(LifestylePickerUiEvent.EnableSearch) },
        titleClickHandler = { uiEventHandler(LifestylePickerUiEvent.OnTitleClicked) }
    )
}
