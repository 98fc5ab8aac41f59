package valdeza

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Тайминги индикатора загрузки для [ValdeZa].
 *
 * Индикатор показывается только если загрузка длится дольше [delay]; показанный индикатор
 * остаётся видимым не меньше [minDuration], даже если загрузка закончилась раньше.
 * [isLoadingProgress] и [stopLoadingProgress] вызываются на каждой рекомпозиции, поэтому
 * реагируют только на смену состояния загрузки.
 */
class ValdeZaState(
    private val scope: CoroutineScope,
    private val minDuration: Long,
    private val delay: Long,
) {
    /**
     * Stays UNDEFINED until the first start or stop call changes it.
     */
    private val mutablePhase: MutableState<LoadPhase> = mutableStateOf(LoadPhase.UNDEFINED)

    /** Текущая фаза: какой слой UI показывать сейчас. */
    val phase: State<LoadPhase> get() = mutablePhase

    // null, пока ни об одном состоянии загрузки ещё не сообщали.
    private var loading: Boolean? = null
    /**
     * At most one timer runs: the indicator delay or the hold for minDuration. Each call cancels
     * it first.
     */
    private var pendingJob: Job? = null
    /**
     * Read only while the phase is INDICATOR; it is set in the same step that shows it.
     */
    private var indicatorShownAt: Long = 0L

    /** Загрузка идёт: после задержки [delay] показываем индикатор. */
    fun isLoadingProgress() {
        // Repeated calls while loading must not restart the delay.
        if (loading == true) return
        loading = true
        pendingJob?.cancel()
        // This cancels a pending hold, so the shown indicator stays and keeps its first shownAt.
        if (mutablePhase.value == LoadPhase.INDICATOR) {
            // Индикатор ещё виден (ждал minDuration): просто оставляем его.
            pendingJob = null
            return
        }
        pendingJob = scope.launch {
            // Even with no delay the phase changes only once the coroutine runs, not during this
            // call.
            if (delay > 0) kotlinx.coroutines.delay(delay)
            indicatorShownAt = SystemClock.uptimeMillis()
            mutablePhase.value = LoadPhase.INDICATOR
        }
    }

    /** Загрузка окончена: показываем контент, но не раньше, чем индикатор провисел [minDuration]. */
    fun stopLoadingProgress() {
        // The first call (loading still null) always goes through.
        if (loading == false) return
        loading = false
        pendingJob?.cancel()
        pendingJob = null
        if (mutablePhase.value != LoadPhase.INDICATOR) {
            // Индикатор так и не показался: контент сразу, без мигания индикатора.
            mutablePhase.value = LoadPhase.CONTENT
            return
        }
        // Example: minDuration 500, shown at 1000, stopped at 1200: remaining 300, so content
        // shows at 1500.
        val remaining = minDuration - (SystemClock.uptimeMillis() - indicatorShownAt)
        // Equal to zero counts as done, so content shows at once.
        if (remaining <= 0) {
            mutablePhase.value = LoadPhase.CONTENT
            return
        }
        pendingJob = scope.launch {
            kotlinx.coroutines.delay(remaining)
            mutablePhase.value = LoadPhase.CONTENT
        }
    }
}
