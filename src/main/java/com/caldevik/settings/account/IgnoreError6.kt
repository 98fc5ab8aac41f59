/*
 * Error consumer with an empty body; the stream error still flows on.
 */
package com.caldevik.settings.account

import io.reactivex.functions.Consumer

internal object IgnoreError6 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
