/*
 * Logs a debug line when the message table drop reports completion; the Boolean value is ignored.
 */
package com.caldevik.module.comm.persistence.viewmodel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object DropTableCompleteConsumer : Consumer<Boolean> {
    override fun accept(b: Boolean?) {
        Timber.d("Message table was deleted")
    }

}
