/*
 * Error side-effect consumer that ignores the throwable; the stream still receives the error.
 */
package com.caldevik.settings.account

import io.reactivex.functions.Consumer

internal object IgnoreError11 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
