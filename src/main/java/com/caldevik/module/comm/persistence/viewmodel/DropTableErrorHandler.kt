/*
 * Logs a failed message table drop and maps every throwable to true, turning the failure into a
 * normal value.
 */
package com.caldevik.module.comm.persistence.viewmodel

import io.reactivex.functions.Function

import timber.log.Timber

internal object DropTableErrorHandler : Function<Throwable, Boolean> {

    override fun apply(throwable: Throwable): Boolean {
        Timber.e(throwable, throwable.message, "there was a problem trying to delete Message table")
        return true
    }
}
