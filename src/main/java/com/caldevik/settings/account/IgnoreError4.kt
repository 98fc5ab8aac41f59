/*
 * Ignores a stream error; doOnError does not stop its propagation.
 */
package com.caldevik.settings.account

import io.reactivex.functions.Consumer

internal object IgnoreError4 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
