/*
 * Forwards the owner's start and stop to every listener as foreground and background calls, in the
 * set's iteration order.
 */
package core.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ApplicationLifecycleObserver(private val listeners: Set<AppLifecycleListener>) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        listeners.forEach { it.onApplicationToForeground() }
    }

    override fun onStop(owner: LifecycleOwner) {
        listeners.forEach { it.onApplicationToBackground() }
    }
}
