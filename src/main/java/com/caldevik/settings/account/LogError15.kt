/*
 * Logs a stream error at debug level through Timber; doOnError does not stop it.
 */
package com.caldevik.settings.account

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogError15 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d(throwable)
    }
}
