package app.ui.shape

import androidx.compose.foundation.shape.CornerSize

/**
 * A corner of half the shape's size: applied to all corners it gives a pill or a circle.
 */
fun fullCornerSize(): CornerSize = CornerSize(percent = 50)
