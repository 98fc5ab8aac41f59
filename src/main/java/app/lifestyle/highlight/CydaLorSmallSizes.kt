/*
 * Width and height bounds for the small card, 225 and 300 dp.
 */
package app.lifestyle.highlight

import androidx.compose.ui.unit.dp

internal object CydaLorSmallSizes {
    val minSize = 225.dp

    val maxSize = 300.dp
}
