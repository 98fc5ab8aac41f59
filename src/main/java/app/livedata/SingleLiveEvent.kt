package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.logging2.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Custom extension of [MutableLiveData] which allows to send a single event to only one observer.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Set by every setValue and cleared by the first observer that gets the value, so one value
     * goes to at most one observer.
     */
    private val pending = AtomicBoolean(false)

    // Delivers the value only once per setValue call.
    private fun dispatchIfPending(observer: Observer<in T>, value: T) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped with the shared flag, so extra observers still register, but
        // only the first to run consumes each value.
        if (hasActiveObservers()) {
            Logger.logVerbose("Multiple observers registered but only one will be notified of changes.", tag = "SingleLiveEvent")
        }

        super.observe(owner, Observer { dispatchIfPending(observer, it) })
    }

    override fun setValue(value: T?) {
        // Set before super.setValue, which dispatches at once to active observers and needs the
        // flag already true.
        pending.set(true)
        super.setValue(value)
    }
}
