package clicks

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to [clickListener] only when at least [intervalMillis] have passed since the
 * last click it passed on; clicks inside that window are dropped, not queued.
 */
class ThrottledClickListener(
    private val intervalMillis: Long,
    private val clickListener: View.OnClickListener,
) : View.OnClickListener {

    // Uptime, so changing the wall clock does not open or close the window. Starts far enough in
    // the past that the first click always goes through.
    private var lastClickTime = -intervalMillis

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Example: with an interval of 500 and the last click at 1000, a click at 1400 is dropped,
        // while one at 1500 passes.
        if (now - lastClickTime < intervalMillis) return
        // The time is stored before the listener runs, so the window starts even if the listener
        // throws.
        lastClickTime = now
        clickListener.onClick(view)
    }
}
