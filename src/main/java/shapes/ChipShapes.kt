package shapes

import androidx.compose.foundation.shape.CornerSize

/**
 * Corner size of the lifestyle chips: half of the chip height, so both ends are fully rounded
 * whatever the label length.
 */
val chipCornerSize: CornerSize = CornerSize(percent = 50)
