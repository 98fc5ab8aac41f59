/*
 * Forwards lifecycle start and stop events to every injected listener: onStart calls each
 * listener's foreground hook and onStop its background hook, in the set's iteration order.
 */
package de.bravivan.core.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import core.android.lifecycle.AppLifecycleListener

class ApplicationLifecycleObserver(
    private val listeners: Set<AppLifecycleListener>
) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        listeners.forEach {
            it.onApplicationToBackground()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        listeners.forEach {
            it.onApplicationToForeground()
        }
    }
}
