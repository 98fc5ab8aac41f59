package ui.progressbar

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Indicador de progreso lineal
 *
 * @param progress la fracción del progreso, donde el valor 0,0 representa 0% y 1,0 representa 100%
 * @param color color que se utilizará para el indicador.
 * @param trackColor color que se utilizará para la pista según la cuál se avanza.
 * @param strokeCap la representación de los extremos de las líneas de contorno cuando el dibujo
 * @param modifier el modificador que se usará para este indicador de progreso.
 */
@Composable
fun DlsLinearProgressIndicator(
    progress: () -> Float,
    color: Color,
    trackColor: Color,
    strokeCap: StrokeCap = StrokeCap.Round,
    modifier: Modifier = Modifier
) = LinearProgressIndicator(
    progress = progress,
    modifier = modifier,
    color = color,
    trackColor = trackColor,
    strokeCap = strokeCap,
    gapSize = progressFromMode(strokeCap) ,
    drawStopIndicator = {},
)

/** separación entre el indicador y la pista según el tipo de extremo de las líneas */
private fun progressFromMode(strokeCap: StrokeCap): Dp =
    (if (strokeCap == StrokeCap.Round)
        Int.MIN_VALUE
    else
        0).dp
