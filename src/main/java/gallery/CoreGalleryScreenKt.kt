/*
 * Shows a full-screen dark photo gallery: a horizontal pager of photo pages centred between the
 * system bars, a top bar with a close button, an optional overlay pinned to the bottom of the
 * pager, and a dot indicator when there is more than one page. One pager state, sized from the
 * page list, drives the page-change and swipe-progress callbacks, the per-page scaling and the
 * indicator. While loading, a loading column is emitted after the gallery box.
 */
package gallery

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import ui.buttons.IconButton
import buttontheme.DlsPrimaryButton
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import gradients.DlsGradientBrushes
import indicator.PagerIndicator
import resources.getString
import spacers.columnSpacerXl
import commonres.R as CommonR
import galleryres.R as GalleryR
import icons.R as IconR

/**
 * initialPage should be a valid index into photoPageContentUiStates. With an empty list the pager
 * has no pages and no indicator is shown.
 */
@Composable
fun CoreGalleryScreen(
    photoPageContentUiStates: List<PhotoPage>,
    initialPage: Int,
    isLoading: Boolean,
    photoMask: @Composable PagerScope.(page: PhotoPage) -> Unit,
    bottomOverlay: (@Composable BoxScope.(modifier: Modifier) -> Unit)? = null,
    onPageChanged: (selectedPageIndex: Int) -> Unit,
    onNavigateUp: () -> Unit,
    onPageProgress: (
    selectedPageOffsetProgressToNextPage: Float,
    selectedPageIndex: Int,
    ) -> Unit = { _, _ -> },
) {
    val pagerState = rememberPagerState(
        initialPage = initialPage,
    ) {
        // The page count is read through this lambda, so the pager follows the current list size.
        photoPageContentUiStates.size
    }

    with(pagerState) {
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the starting page first and then only on changes, so
            // onPageChanged runs once with initialPage and then once per new settled index. A
            // repeated index is not reported again.
            snapshotFlow { currentPage }.collect { page ->
                onPageChanged(page)
            }
        }

        // Holds the latest offset fraction. The collector below copies it straight from the pager,
        // with no animation applied.
        var animatedProgress by remember { mutableFloatStateOf(currentPageOffsetFraction) }

        // Keyed on the value, so each new fraction restarts this effect and reports it with the
        // currentPage read at that moment. A fraction equal to the previous one does not restart
        // the effect and is not reported again.
        LaunchedEffect(animatedProgress) {
            onPageProgress(animatedProgress, currentPage)
        }

        LaunchedEffect(pagerState) {
            // Feeds every change of the current page's offset fraction into animatedProgress,
            // which in turn triggers the onPageProgress effect above.
            snapshotFlow { currentPageOffsetFraction }.collect { fraction ->
                animatedProgress = fraction
            }
        }
    }

    // Children of this Box are drawn in order, so the centred Column is drawn over the TopBar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DlsColor.supportDark100),
        contentAlignment = Alignment.TopStart,
    ) {
        TopBar(
            onNavigateUp = onNavigateUp,
        )

        // The system-bar insets keep the pager centred in the space between the status bar and the
        // navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(WindowInsets.systemBars.asPaddingValues()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.padding(horizontal = ComponentSizeTokens.csDefault),
            ) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .wrapContentHeight()
                        .semantics {
                            // Announces the pages to accessibility services as one row with one
                            // column per page.
                            collectionInfo =
                                CollectionInfo(
                                    rowCount = 1,
                                    columnCount = photoPageContentUiStates.size,
                                )
                        },
                    flingBehavior = PagerDefaults.flingBehavior(
                        state = pagerState,
                        snapAnimationSpec = spring(stiffness = 1500f),
                    ),
                    beyondViewportPageCount = 1,
                    pageContent = { page ->
                        val position = pagerState.currentPage - page + pagerState.currentPageOffsetFraction

                        // Pages that are not settled in place are shown slightly shrunk
                        val newScaleX by animateFloatAsState(
                            targetValue = when (position) {
                                // position is exactly 0 only for the current page while there is
                                // no drag offset. Example: with currentPage 2 and fraction 0, page
                                // 2 gets 0 and scale 1, while page 3 gets -1 and scale 0.98. If a
                                // drag moves the fraction to 0.1, page 2 gets 0.1 and shrinks as
                                // well.
                                0f -> 1f
                                else -> 0.98f
                            },
                            animationSpec = tween(100),
                            label = "galleryPagerOffsetAnimation",
                        )

                        val pageContent = photoPageContentUiStates[page]

                        PhotoPageContent(
                            photoPageContentUiState = pageContent,
                            photoMask = {
                                photoMask(pageContent)
                            },
                            modifier = Modifier.graphicsLayer {
                                // Scaling in graphicsLayer changes only how the page is drawn, not
                                // its measured size, so neighbouring pages do not shift.
                                scaleX = newScaleX
                                // The same value is used on both axes, so the photo keeps its
                                // aspect ratio while it shrinks.
                                scaleY = newScaleX
                            },
                        )
                    },
                )

                // The inner Box is passed as the receiver so the overlay can use the align
                // modifier given here, which places it at the bottom centre of the pager area.
                // Nothing is drawn when bottomOverlay is null.
                bottomOverlay?.invoke(
                    this, Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = ComponentSizeTokens.cs0,
                            end = ComponentSizeTokens.cs0,
                            bottom = ComponentSizeTokens.cs0,
                        ),
                )
            }

            columnSpacerXl()

            // The indicator is hidden for single-page and empty lists. Its page count comes from
            // the pager state, which matches the list size.
            if (photoPageContentUiStates.size > 1) {
                PagerIndicator(
                    pagerState = pagerState,
                    pageCount = pagerState.pageCount,
                    modifier = Modifier
                        .padding(bottom = ComponentSizeTokens.cs8)
                        .padding(WindowInsets.navigationBars.asPaddingValues()),
                    unselectedCircleColor = DlsColor.supportLight100,
                    selectedCircleColor = DlsColor.pageIndicatorSelected,
                    circleSize = ComponentSizeTokens.cs4,
                )
            }
        }
    }

    // The loading column is emitted after the gallery box, so where it appears depends on the
    // caller's parent layout.
    if (isLoading) {
        LoadingScreen()
    }
}

/**
 * Fills its parent and centres a spinner above the localised loading text, staying inside the
 * system bars.
 */
@Composable
fun LoadingScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()

        Text(
            text = getString(
                resource = GalleryR.string.loading,
            ),
            modifier = Modifier.padding(ComponentSizeTokens.csDefault),
            style = DlsFont.b100(DlsColor.loadingText),
        )
    }
}

/**
 * The background is applied before the status-bar padding, so the inverted shadow gradient also
 * covers the status bar area. The close button sits below that area and calls onNavigateUp when
 * tapped.
 */
@Composable
private fun TopBar(onNavigateUp: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush = DlsGradientBrushes.shadowBrushInverted())
            .padding(WindowInsets.statusBars.asPaddingValues()),
        contentAlignment = Alignment.CenterStart,
    ) {
        IconButton(
            iconResId = IconR.drawable.clear,
            iconColor = DlsPrimaryButton.icon075,
            backgroundColor = DlsPrimaryButton.skin4,
            modifier = Modifier.padding(
                start = ComponentSizeTokens.csDefault,
                top = ComponentSizeTokens.cs8,
            ),
            contentDescription = getString(resource = CommonR.string.navigate_up),
            onClick = onNavigateUp,
        )
    }
}
