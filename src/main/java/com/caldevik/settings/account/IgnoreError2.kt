/*
 * Empty error hook; the error continues to subscribers unchanged.
 */
package com.caldevik.settings.account

import io.reactivex.functions.Consumer

internal object IgnoreError2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
