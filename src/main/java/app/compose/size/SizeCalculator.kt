package app.compose.size

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.coerceIn

/**
 * Fits a card into the width a container offers: the width follows the container but stays
 * between [min] and [max], and the height keeps the card's ratio of [max] to [min], so the smallest
 * card is min wide and max high.
 */
object SizeCalculator {
    fun calculate(min: Dp, max: Dp, containerWidth: Dp): DpSize {
        val width = containerWidth.coerceIn(min, max)
        // The height is the width times max / min. For example, min 100dp, max 150dp and container
        // 120dp give 120 x 180dp. coerceIn requires min to be no greater than max.
        return DpSize(width, width * (max / min))
    }
}
