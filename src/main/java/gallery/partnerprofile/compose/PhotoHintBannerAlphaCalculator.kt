/*
 * Computes the alpha of a photo hint banner during a swipe from the target page toward its
 * neighbour, which is chosen by the sign of progress. A page that is not a PhotoPageWithHint, or
 * an index outside the list, counts as HintBanner.None.
 */
package gallery.partnerprofile.compose

import androidx.compose.ui.util.lerp
import kotlin.math.abs
import de.bravivan.gallery.view.partnerprofile.model.HintBanner
import gallery.PhotoPage

class PhotoHintBannerAlphaCalculator(private val photos: List<PhotoPage>) {

    private fun getAdjacentIndex(progress: Float, targetIndex: Int): Int {
        return when {
            progress == 0F -> targetIndex
            progress > 0F -> targetIndex + 1
            else -> targetIndex - 1
        }
    }

    private fun bannerAt(index: Int): HintBanner {
        return (photos.getOrNull(index) as? PhotoPage.PhotoPageWithHint)?.hintBanner ?: HintBanner.None
    }

    fun getBannerAlpha(progress: Float, targetIndex: Int): Float {
        val currentHintBannerProgress = 0.5F

        if (photos.isEmpty()) {
            return 0F
        }

        val adjacentIndex = getAdjacentIndex(progress, targetIndex)
        val targetPage: HintBanner = bannerAt(targetIndex)
        val adjacentPage = bannerAt(adjacentIndex)

        // Only a banner on the target page alone fades. Since lerp(0, 1, t) equals t, a progress
        // of 0.2 gives (0.5 - 0.2) / 0.5 = 0.6. At a progress of 0 the adjacent page is the target
        // itself, so this branch is never reached.
        return when {
            targetPage == HintBanner.None && adjacentPage == HintBanner.None -> 0F
            targetPage != HintBanner.None && adjacentPage != HintBanner.None -> 1F
            targetPage == HintBanner.None -> 0F
            else -> lerp(0F, 1F, (currentHintBannerProgress - abs(progress)) / currentHintBannerProgress)
        }
    }
}
