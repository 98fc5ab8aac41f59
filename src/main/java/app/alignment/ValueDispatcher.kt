/*
 * Runs the callback with each non-null value on the SDK core executor, if present. The callback is
 * read when the task runs.
 */
package app.alignment

import sdk.SdkInstance

class ValueDispatcher<T>(
    var callback: ((T) -> Unit)? = null,
) {
    fun dispatch(value: T?) {
        if (value == null) return
        SdkInstance.get()?.core?.executor?.execute { this@ValueDispatcher.callback?.invoke(value) }
    }
}
