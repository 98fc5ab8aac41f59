package app.ui.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.theme.shadowExtraLarge

/** The design-system shadow in [shape]; see app.ui.theme.shadowExtraLarge. */
@Composable
fun Modifier.dlsShadow(shape: Shape): Modifier = shadowExtraLarge(shape)
