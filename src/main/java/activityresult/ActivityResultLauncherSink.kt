package activityresult

import androidx.activity.result.ActivityResultLauncher

/**
 * Hands a registered ActivityResultLauncher to code that sends through an AbstractSink: sending
 * launches the request (with the given options, if any) and closing unregisters the launcher.
 */
fun <I> ActivityResultLauncher<I>.asSink(): AbstractSink<I> {
    val launcher = this
    return object : AbstractSink<I>() {
        /**
         * cause is passed as the launch options; null launches without options.
         */
        override fun sendWith(value: I, cause: androidx.core.app.ActivityOptionsCompat?) {
            launcher.launch(value, cause)
        }

        override fun close() {
            // Once unregistered, the launcher cannot launch again, so nothing may be sent after
            // close.
            launcher.unregister()
        }
    }
}
