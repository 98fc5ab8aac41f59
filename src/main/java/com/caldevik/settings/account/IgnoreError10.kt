/*
 * Error hook for a stream that does nothing; errors still propagate downstream.
 */
package com.caldevik.settings.account

import io.reactivex.functions.Consumer

internal object IgnoreError10 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
