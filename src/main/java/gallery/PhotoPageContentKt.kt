/*
 * Renders one gallery photo page in Compose as a 2:3 box, clipped to the photo shape, that loads a
 * remote image the user can pinch-zoom. Over the image it draws a caller-supplied mask, an error
 * view and an optional description. The image load callbacks drive a local error flag and pass the
 * image's intrinsic size to the zoom state, so zoom bounds match the loaded picture. The
 * description panel appears only for pages of the with-description type, and only when their text
 * is not blank.
 */
package gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.notification.strings.ViewIds
import app.resources9.StringResources
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.remoteimage.remoteImage
import de.bravivan.imageloading.domain.processing.factory.FitCenterImageProcessingFactory
import translation.compose.semantics
import resources.stringResource
import net.engawapg.lib.zoomable.ScrollGesturePropagation
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
fun PhotoPageContent(
    photoPageContentUiState: gallery.PhotoPage,
    photoMask: @Composable (BoxWithConstraintsScope.() -> Unit),
    modifier: Modifier = Modifier
) {
    // Width wraps and height follows the 2:3 ratio, so 300 px wide gives 450 px tall.
    // BoxWithConstraints lets photoMask read the resulting constraints through its receiver scope.
    BoxWithConstraints(
        modifier = modifier
            .wrapContentWidth()
            .aspectRatio(2F / 3F)
            .clip(AppShapes.photoShape)
    ) {
        // Remembered so the flag survives recomposition. It starts false, turns true when the load
        // fails, and is reset when a later load succeeds.
        var isError by remember { mutableStateOf(false) }
        // The zoom state is remembered across recompositions and receives the content size only
        // from the loaded callback below.
        val zoomState = rememberZoomState()

        // Scroll gestures pass on to parents only while the image is not zoomed, so a scrolling
        // parent still gets swipes at normal scale.
        remoteImage(
            data = photoPageContentUiState.url,
            modifier = Modifier
                .fillMaxHeight()
                .background(DlsColor.supportDark100)
                .zoomable(
                    zoomState = zoomState,
                    scrollGesturePropagation = ScrollGesturePropagation.NotZoomed
                ),
            contentScale = ContentScale.Fit,
            imageProcessingFactory = remember {
                // Remembered so the same processing factory instance is reused across
                // recompositions instead of a new one being created each time.
                FitCenterImageProcessingFactory()
            },
            crossfade = false,
            loaded = {
                isError = false
                zoomState.setContentSize(it.intrinsicSize)
            },
            failed = { isError = true }
        )

        // Drawn after the image, so the mask sits on top of it; call order inside the box sets the
        // stacking.
        photoMask()

        // When the last load failed, the error view is drawn above both the image and the mask.
        if (isError) {
            ErrorContent()
        }

        // The type check smart-casts the page, which makes description readable inside this
        // branch.
        if (photoPageContentUiState is gallery.PhotoPage.PhotoPageWithDescription) {
            // Anchored at the bottom center with the componentSize24 inset on start, end and
            // bottom.
            BottomSection(
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .padding(
                        start = ComponentSizeTokens.componentSize24,
                        end = ComponentSizeTokens.componentSize24,
                        bottom = ComponentSizeTokens.componentSize24
                    ),
                text = photoPageContentUiState.description
            )
        }
    }
}

@Composable
private fun BottomSection(
    modifier: Modifier = Modifier,
    text: String
) {
    // Blank or whitespace-only text renders nothing, so a with-description page that has empty
    // text looks like a plain photo.
    if (text.isNotBlank()) {
        // Capped at two lines with an ellipsis, so a long description never makes the panel taller
        // than two lines of text.
        Text(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = DlsColor.supportDark090,
                    shape = AppShapes.bottomSheetShape
                )
                .padding(
                    horizontal = ComponentSizeTokens.componentSize16,
                    vertical = ComponentSizeTokens.componentSize24
                ),
            text = text,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = DlsFont.f100Default(
                color = DlsColor.supportLight100
            )
        )
    }
}

@Composable
private fun ErrorContent() {
    // Merging descendants under one content description makes screen readers announce the icon and
    // the text as a single error message.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .semantics(mergeDescendants = true) {
                contentDescription = getString(StringResources.error_notification_general)
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no description of its own because the merged column already announces the
        // error.
        Icon(
            painter = painterResource(ViewIds.ic_face_unhappy),
            contentDescription = null,
            tint = DlsColor.supportLight100
        )
        Text(
            text = stringResource(StringResources.error_notification_general),
            style = DlsFont.f075Default(
                color = DlsColor.supportLight100
            )
        )
    }
}
