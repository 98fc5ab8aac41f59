/*
 * No-op error hook; errors keep travelling down the stream.
 */
package com.caldevik.settings.account

import io.reactivex.functions.Consumer

internal object IgnoreError8 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
