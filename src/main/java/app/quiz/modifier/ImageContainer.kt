package app.quiz.modifier

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * The box around the quiz image: as wide as the screen, with the image's own height, so the
 * image can scale inside it without moving its top edge.
 */
fun Modifier.imageContainer(): Modifier = fillMaxWidth()
