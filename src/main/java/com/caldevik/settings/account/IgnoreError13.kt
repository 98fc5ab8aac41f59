/*
 * Does nothing with a stream error; doOnError passes it on regardless.
 */
package com.caldevik.settings.account

import io.reactivex.functions.Consumer

internal object IgnoreError13 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
