/*
 * Logs errors from the profile-viewed request as warnings; nothing else reacts to them.
 */
package com.caldevik.mvp.ui.matchprofile.presenter

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object ProfileViewErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.w(e)
    }
}
