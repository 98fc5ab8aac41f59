package valdeza

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

/**
 * Компонент для отображения загрузки и контента с сохранением
 * минимальной видимой длительности индикатора и необязательной задержкой перед показом.
 *
 * @param value текущее значение, если `value == comparisonValue` — показываем индикатор
 * @param comparisonValue значение сравнения
 * @param contentKey ключ для AnimatedContent, по умолчанию identity
 * @param minDuration минимальная продолжительность показа индикатора
 * @param delay задержка перед началом показа индикатора
 * @param transform переопределяет анимацию между двумя состояниями
 * @param content рендер контента (лямбда получает текущее значение value)
 *
 */
@Composable
fun <T> ValdeZa(
    value: T,
    comparisonValue: T,
    modifier: Modifier = Modifier,
    contentKey: (targetState: T) -> Any? = { it },
    minDuration: Long = 400L,
    delay: Long = 60L,
    transform: AnimatedContentTransitionScope<T>.() -> ContentTransform
    = { (fadeIn(tween(200, 200), 0f) togetherWith fadeOut(tween(200), 0f)) },
    content: @Composable (value: T) -> Unit,
) {
    // обновить состояние внутри стейта
    // если value == comparisonValue, то ожидаем информацию о процессе загрузки
    // иначе процесс загрузки окончен
    val phase by rememberValdeZaState(minDuration, delay) {
        // The comparison uses equals(), so for data classes a structurally equal value also counts
        // as loading.
        if (value == comparisonValue) {
            isLoadingProgress()
        } else {
            stopLoadingProgress()
        }
    }

    // выбираем, что отображать: INDICATOR — показываем comparisonValue, иначе — текущее значение
    val shownValue by remember(phase, value) {
        // Keyed on phase and value, so the shown value is recomputed whenever either changes.
        mutableStateOf(
            when (phase) {
                // While the indicator is shown, content is called with comparisonValue, so content
                // itself must render the loading look for that value.
                LoadPhase.INDICATOR -> comparisonValue
                LoadPhase.CONTENT -> value
                // UNDEFINED falls back to the real value, the same as CONTENT.
                LoadPhase.UNDEFINED -> value
            }
        )
    }

    // A transition runs only when contentKey of shownValue changes; with the default identity key,
    // any unequal value animates.
    AnimatedContent(
        targetState = shownValue,
        modifier = modifier,
        transitionSpec = transform,
        contentKey = contentKey,
        label = "ValdeZaAnimatedContent"
    ) { target ->
        content(target)
    }
}

/**
 * Создаёт и запоминает [ValdeZaState], применяет к нему [builder]
 * и возвращает состояние текущей фазы загрузки.
 */
@Composable
fun rememberValdeZaState(
    minDuration: Long,
    delay: Long,
    builder: ValdeZaState.() -> Unit,
): State<LoadPhase> {
    // здесь создаётся логика таймингов
    val scope = rememberCoroutineScope()

    // Keyed on minDuration and delay, so changing either builds a fresh ValdeZaState and its
    // timing starts over; the scope is not a key because rememberCoroutineScope returns the same
    // scope across recompositions.
    val valdeZaState = remember(minDuration, delay) {
        ValdeZaState(
            scope = scope,
            minDuration = minDuration,
            delay = delay
        )
    }

    // The builder runs on every recomposition, so the current value/comparisonValue match is
    // reported to the state each time, not only once.
    valdeZaState.builder()
    return valdeZaState.phase
}
