package de.bravivan.messenger.splash

import android.os.SystemClock
import android.view.Choreographer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/**
 * A frame for Compose, as its test harness gives one: the snapshot's changes are sent, and the main
 * thread's Compose dispatcher runs its tasks and frame callbacks. Both are process-wide and post to
 * the main looper, whose queue Robolectric drops between tests; a dropped post leaves them waiting
 * for good, and a later test's screens would never recompose.
 */
fun composeFrame() {
    Snapshot.sendApplyNotifications()
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    // The dispatcher's own frame callback, reached by reflection; calling it directly runs the
    // queued tasks and frame callbacks even when the post that would have run them was dropped.
    val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback")
        .apply { isAccessible = true }.get(dispatcher) as Choreographer.FrameCallback
    // The frame time in nanoseconds on the uptime clock Robolectric drives: 1500 ms uptime gives
    // 1500000000.
    callback.doFrame(TimeUnit.MILLISECONDS.toNanos(SystemClock.uptimeMillis()))
}
