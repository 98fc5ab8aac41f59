/*
 * Gathers RxJava subscriptions in one CompositeDisposable so callers can cancel them together, and
 * starts the action queue service with the held context.
 */
package com.caldevik.module.comm.offline

import android.content.Context
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.module.comm.offline.service.ActionQueueService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.ArrayList

@ApplicationScope
class DisposableAction(private val context: Context) {

    private val disposable: CompositeDisposable = CompositeDisposable()

    fun addAll(disposableList: ArrayList<Disposable>) {
        disposableList.forEach { add(it) }
    }

    fun add(disposableAction: Disposable) {
        disposable.add(disposableAction)
    }

    fun sendSmileAction() {
        ActionQueueService.startActionQueue(context)
    }

    fun onStop() {
        // clear disposes every added subscription but leaves the composite usable for later add
        // calls.
        disposable.clear()
    }

}
