/*
 * Turns a bitmap pair, an optional Icebreaker and a zero-based position into an IceBreakerUiState,
 * deriving a one-based page label and an integer progress percentage from the image count.
 */
package app.editprofile.di

import android.graphics.Bitmap
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.send.view.model.IceBreakerUiState

class IceBreakerUiStateMapper {

    private fun formatPageLabel(currentPosition: Int, imageCount: Int) = "${currentPosition + 1}/${imageCount}"

    private fun calculateProgressPercent(currentPosition: Int, imageCount: Int): Int {
        // With zero images or position 0 it returns 3; otherwise, for example, position 2 of 5
        // gives 2/5*100 = 40, and toInt truncates any fraction.
        val percent = if (imageCount != 0 && currentPosition != 0) {
            currentPosition.toFloat() / imageCount * 100
        } else {
            // Small fixed progress when nothing can be computed yet
            3f
        }
        return percent.toInt()
    }

    fun mapToUiState(bitmapPair: Pair<Bitmap?, Bitmap?>, icebreaker: Icebreaker?, currentPosition: Int, editEnabled: Boolean, final: Boolean, hasImage: Boolean): IceBreakerUiState {
        var imageCount = 0
        icebreaker?.let {
            // A null icebreaker or a null image list counts as 0 images, so the label then reads,
            // for example, 1/0.
            imageCount = it.images?.size ?: 0
        }
        val pageLabel = formatPageLabel(currentPosition, imageCount)
        val progressPercent = calculateProgressPercent(currentPosition, imageCount)
        return IceBreakerUiState(bitmapPair.first, bitmapPair.second, progressPercent, pageLabel, final, editEnabled, hasImage)
    }
}
