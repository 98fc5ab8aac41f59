/*
 * Empty error side effect; the stream's error is not swallowed here.
 */
package com.caldevik.settings.account

import io.reactivex.functions.Consumer

internal object IgnoreError9 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
