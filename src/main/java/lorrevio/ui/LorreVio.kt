/*
 * Shows the personality wheel section: a title, then a box that centres a round user picture over
 * the wheel, then extra space. On a device the wheel is a PersonalityChartView hosted through
 * AndroidView. In inspection mode a plain dark circle of the same size takes its place. A category
 * tapped on the chart becomes an OnCategorySelected event passed to the caller's handleUiEvent.
 * createWheelView sets up the view with a color mapper and the selection listener, and the
 * remembered update lambda hands it the current category list.
 */
package lorrevio.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.notification.strings.ViewIds
import app.personality.chart.PersonalityChartView
import app.remoteimage.remoteImage
import app.resources11.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.soldafen.core.view.model.LorreVioItem
import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent
import personality.category.mapping.PersonalityCategoryResIdMapper
import resources.stringResource
import ui.spacers.columnSpacerXl

/**
 * Diameter shared by the plain circle and the real chart view, so the preview and the device take
 * up the same space.
 */
private val fakeWheelWidth = 287.dp
/**
 * Smaller than the wheel, so the centred picture covers only its middle and the chart stays
 * visible around it.
 */
private val wheelImageSize = 112.dp

@Composable
private fun showFakeLorreVio() {
    Box(
        modifier = Modifier
            .size(fakeWheelWidth)
            .clip(CircleShape)
            .background(DlsColor.supportDark600)
    )
}

@Composable
fun LorreVio(
    item: LorreVioItem,
    handleUiEvent: (PersonalityResultUiEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringIds.wheel_title),
            modifier = Modifier.padding(
                start = ComponentSizeTokens.componentSize16,
                end = ComponentSizeTokens.componentSize16,
                bottom = ComponentSizeTokens.componentSize32
            ),
            style = DlsFont.f100()
        )
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The chart view cannot be hosted in inspection mode, so a plain circle is drawn instead
            if (LocalInspectionMode.current) {
                showFakeLorreVio()
            } else {
                val categories = item.categories
                // Keyed on handleUiEvent, so the lambda stays the same instance across
                // recompositions while the handler is unchanged, and the remembered factory in
                // showRealLorreVio is not rebuilt.
                val categorySelected = remember(handleUiEvent) {
                    { it: PersonalityCategoryIdentifier ->
                        handleUiEvent(
                            PersonalityResultUiEvent.OnCategorySelected(it)
                        )
                    }
                }
                showRealLorreVio(
                    categorySelected,
                    categories
                )
            }

            // Placed after the wheel in the same centred Box, so it is drawn on top of it; the
            // avatar placeholder is shown both while loading and when loading fails.
            remoteImage(
                url = item.userPictureUrl,
                modifier = Modifier
                    .size(wheelImageSize)
                    .clip(CircleShape),
                placeholder = PlaceholderImage.ResId(ViewIds.avatarPlaceholder),
                errorImage = ErrorImage.ResId(ViewIds.avatarPlaceholder),
                contentScale = ContentScale.Crop,
            )
        }

        columnSpacerXl()
    }
}

@Composable
private fun showRealLorreVio(categorySelected: (PersonalityCategoryIdentifier) -> Unit, categories: List<PersonalityCategoryItem>) {
    // Remembered with no key, so one mapper serves this call for as long as it stays in
    // composition.
    val mapper = remember { PersonalityCategoryResIdMapper() }
    // The factory only builds and wires up the view; the category data reaches it through update,
    // not here.
    val factory = remember(categorySelected) {
        { context: Context -> createWheelView(mapper, categorySelected, context) }
    }
    // Keyed on categories, so a new list gives a new lambda that passes that list to
    // setPersonality.
    val update = remember(categories) { { view: PersonalityChartView -> view.setPersonality(categories) } }
    AndroidView(
        factory = factory,
        modifier = Modifier
            .size(fakeWheelWidth),
        update = update
    )
}

/**
 * Sets the color mapper first, then the selection listener, and returns the configured view
 * through apply.
 */
private fun createWheelView(
    mapper: PersonalityCategoryResIdMapper,
    categorySelected: (PersonalityCategoryIdentifier) -> Unit,
    context: Context,
) = PersonalityChartView(context).apply {
    setColorMapper(mapper)
    setListener(categorySelected)
}
