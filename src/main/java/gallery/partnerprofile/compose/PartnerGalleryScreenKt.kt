/*
 * Shows a partner's photo gallery by wrapping CoreGalleryScreen and adding a hint banner and a
 * realtime-photo badge. The current page is kept locally, and it decides which HintBanner the
 * bottom overlay shows. Each pager progress callback recomputes the banner alpha with
 * PhotoHintBannerAlphaCalculator and stores it in scrollFraction, which the overlay reads as its
 * alpha. Page changes, the up action and clicks on the badge or banner are all sent out as
 * PartnerGalleryUiEvent values through handleUiEvent.
 */
package gallery.partnerprofile.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.ui.theme.ComponentSizeTokens
import app.util.CommonUtils
import de.bravivan.gallery.view.partnerprofile.model.HintBanner
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiState
import gallery.CoreGalleryScreen
import gallery.PhotoPage
import uicomponents.tooltip.SinglePhotoRealtimePhotoBadge

@Composable
private fun BasicHint(hintBanner: HintBanner, modifier: Modifier, onClick: () -> Unit) {
    // The when covers every HintBanner case listed here, and the three banner cases receive the
    // same modifier and onClick, differing only in the composable they call with their
    // matchProfileName. For None, nothing is placed in the overlay.
    when (hintBanner) {
        HintBanner.None -> {
            CommonUtils.doNothing()
        }
        is HintBanner.SyraFen -> {
            SyraFenTeaser(
                matchProfileName = hintBanner.matchProfileName,
                onClick = onClick,
                modifier = modifier
            )
        }
        is HintBanner.Subscription -> {
            SubscriptionGalviLio(
                matchProfileName = hintBanner.matchProfileName,
                onClick = onClick,
                modifier = modifier
            )
        }
        is HintBanner.UpgradeSubscription -> {
            SubscriptionUpgradeGalviLio(
                matchProfileName = hintBanner.matchProfileName,
                onClick = onClick,
                modifier = modifier
            )
        }
    }
}

@Composable
fun PartnerGalleryScreen(
    uiState: PartnerGalleryUiState.Content,
    handleUiEvent: (PartnerGalleryUiEvent) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Keying remember on initialIndex means a new initialIndex from the state resets the page,
        // while recompositions with the same index keep the page the user swiped to. For example,
        // with initialIndex 2 the page stays 2 until onPageChanged reports another page.
        var currentPage by remember(uiState.initialIndex) { mutableIntStateOf(uiState.initialIndex) }
        // getOrNull turns an out-of-range page, such as any page of an empty list, into null,
        // which leads to HintBanner.None below.
        val currentPhoto = uiState.pictures.getOrNull(currentPage)

        // Only PhotoPageWithHint pages carry a banner, and any other page type falls back to None.
        val hint: HintBanner = (currentPhoto as? PhotoPage.PhotoPageWithHint)?.hintBanner ?: HintBanner.None

        // Alpha of the hint banner, reset whenever the shown hint changes
        var scrollFraction by remember(hint) { mutableFloatStateOf(0f) }

        // A new PhotoHintBannerAlphaCalculator is built on every progress callback from the
        // current pictures list, so its result always reflects the latest list.
        CoreGalleryScreen(
            photoPageContentUiStates = uiState.pictures,
            initialPage = uiState.initialIndex,
            isLoading = uiState.isLoading,
            onPageProgress = { progress, page ->
                scrollFraction = PhotoHintBannerAlphaCalculator(uiState.pictures).getBannerAlpha(
                    progress,
                    page
                )
            },
            onPageChanged = { newPage ->
                currentPage = newPage
                handleUiEvent(PartnerGalleryUiEvent.OnPageSwapped(newPage))
            },
            onNavigateUp = { handleUiEvent(PartnerGalleryUiEvent.NavigateUp) },
            photoMask = { photoPage ->
                if (photoPage.isRealTimePhoto && hint == HintBanner.None) {
                    // The condition tests the hint of the current page, not of the photoPage being
                    // masked, so a hint on the current page hides the badge.
                    SinglePhotoRealtimePhotoBadge(modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            start = ComponentSizeTokens.componentSize24,
                            top = ComponentSizeTokens.componentSize24
                        ),
                        onClick = { handleUiEvent(PartnerGalleryUiEvent.SinglePhotoRealtimePhotoBadgeClicked) })
                }
            },
            bottomOverlay = { modifier ->
                BasicHint(
                    hint,
                    modifier.graphicsLayer {
                        // Reading scrollFraction inside the graphicsLayer block applies the fade
                        // as a layer property of the banner.
                        alpha = scrollFraction
                    }
                ) {
                    // Reports currentPage as held at click time, which is the last page passed to
                    // onPageChanged.
                    handleUiEvent(PartnerGalleryUiEvent.OnPhotoTeaserClicked(currentPage))
                }
            }
        )
    }
}
